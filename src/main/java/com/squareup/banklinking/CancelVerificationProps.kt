/*
 * Parcelable input naming the bank account whose verification may be canceled.
 */
package com.squareup.banklinking

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CancelVerificationProps(val bankAccountToken: String) : Parcelable
