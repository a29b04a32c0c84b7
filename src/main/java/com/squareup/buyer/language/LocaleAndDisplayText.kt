/*
 * A Parcelable locale-and-label pair; BuyerLanguageScreen lists these as its language choices.
 */
package com.squareup.buyer.language

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
data class LocaleAndDisplayText(
  val locale: Locale,
  val displayText: String
) : Parcelable
