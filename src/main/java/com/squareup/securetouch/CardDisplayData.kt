package com.squareup.securetouch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import shadow.com.squareup.Card

/**
 * Parcelable and serializable; toString returns only the class name, so brand and last four digits
 * never appear.
 */
@Parcelize
@Serializable
data class CardDisplayData(val brand: Card.Brand, val lastFourDigits: String) : Parcelable {
  // Card details are kept out of the string form.
  override fun toString(): String = "CardDisplayData"
}
