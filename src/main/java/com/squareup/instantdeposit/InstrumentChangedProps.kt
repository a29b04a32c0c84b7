/*
 * Parcelable input naming the bank and account-number suffix that the warning displays.
 */
package com.squareup.instantdeposit

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize data class InstrumentChangedProps(
  val bankName: String,
  val accountNumberSuffix: String
) : Parcelable
