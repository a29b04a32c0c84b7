/*
 * Carries the failure title and message into the failure child workflow.
 */
package com.squareup.debitcard

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VerifyCardChangeFailureProps(
  val title: String,
  val message: String
) : Parcelable
