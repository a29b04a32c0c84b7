package com.squareup.debitcard

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The props necessary to verify a debit card change.
 */
@Parcelize
data class VerifyCardChangeProps(
  val confirmationToken: String,
  val unitToken: String
) : Parcelable
