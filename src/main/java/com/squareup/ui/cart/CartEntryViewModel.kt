/*
 * Describes one cart row as immutable data: a required name, optional quantity, amount and
 * sub-label, a drag flag, and a background color resource that defaults to the window background.
 * Each nested part pairs its text with the color, weight or enabled settings used to draw it.
 */
package com.squareup.ui.cart

import android.content.res.ColorStateList
import com.squareup.glyph.GlyphTypeface
import com.squareup.marketfont.MarketFont
import com.squareup.sdk.reader.api.R

data class CartEntryViewModel(
  val name: Name,
  val quantity: Quantity?,
  val amount: Amount?,
  val subLabel: SubLabel?,
  val dragAllowed: Boolean = false,
  val backgroundColor: Int = R.color.marin_window_background
) {
  data class Name(
    val label: CharSequence,
    val color: ColorStateList,
    val weight: MarketFont.Weight,
    val enabled: Boolean
  )

  data class Quantity(
    val label: CharSequence,
    val color: ColorStateList
  )

  data class Amount(
    val label: CharSequence,
    val color: ColorStateList,
    val enabled: Boolean,
    val weight: MarketFont.Weight,
    val glyph: GlyphTypeface.Glyph?,
    val glyphColor: ColorStateList?
  )

  data class SubLabel(
    val value: SubLabelValue,
    val labelSize: Float,
    val enabled: Boolean
  )

  /**
   * Sealed, so a sub-label is either fixed text or a list of NameValuePair entries.
   */
  sealed class SubLabelValue {
    data class Static(val value: CharSequence) : SubLabelValue()
    data class Ellipsized(val nameValuePairs: List<NameValuePair>) : SubLabelValue()
  }
}
