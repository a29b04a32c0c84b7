/*
 * Evaluates a string model into a spannable carrying a font span and a foreground color span; if
 * not given, color defaults to black, weight to the default weight and style to normal.
 */
package com.squareup.mosaic.text

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import com.squareup.marketfont.MarketFont
import com.squareup.text.Spannables
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.ColorModel
import com.squareup.ui.model.resources.FixedColorModel
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.utils.fonts.FontSpan
import kotlinx.parcelize.Parcelize

/**
 * A model for decorating a given [String] with styles.
 */
@Parcelize
data class StyledStringModel(
  val text: TextModel<String>,
  val textColor: ColorModel = FixedColorModel(MarketColor.BLACK.hex),
  val weight: MarketFont.Weight = MarketFont.Weight.DEFAULT,
  val typefaceStyle: Int = Typeface.NORMAL
) : TextModel<Spannable> {
  /**
   * The inner call adds the font span chosen from weight and typeface style to a new
   * SpannableString, and the outer call adds the resolved color to that same spannable.
   */
  override fun evaluate(context: Context): Spannable {
    return Spannables.span(
        Spannables.span(
            SpannableString(text.evaluate(context)),
            FontSpan(context, MarketFont.Weight.resourceIdFor(weight, typefaceStyle))
        ),
        ForegroundColorSpan(
            textColor.toColor(context)
        )
    )
  }
}
