/*
 * Converts a MarketTextStyle and its state colors into Mosaic text appearances: eagerly into a
 * SquareTextAppearance, which needs a Context to load the font and resolve dimensions, or lazily
 * into a model that waits for a Context.
 */
package com.squareup.ui.market.ui.extensions

import android.content.Context
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.toColorStateList
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.mosaic.core.TextAppearanceModel
import com.squareup.ui.utils.fonts.FontFamily
import com.squareup.ui.utils.fonts.FontSelection
import com.squareup.ui.utils.fonts.SquareTextAppearance

@Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaic-deprecation")
internal fun MarketTextStyle.toSquareTextAppearance(
  context: Context,
  marketStateColors: MarketStateColors,
  textAllCaps: Boolean = false
): SquareTextAppearance {
  // The FontSelection gets the same weight twice. A style with a null lineHeight ends up with 0f.
  return SquareTextAppearance(
      fontSelection =
        FontSelection(
            FontFamily.loadFromResource(
                context,
                fontFamily.resId
            ),
            fontWeight.weight,
            fontWeight.weight
        ),
      textStyle = fontStyle.androidStyle,
      textSize = fontSize.value.toFloat(context),
      textColor = marketStateColors.toColorStateList(),
      textAllCaps = textAllCaps,
      lineHeight = lineHeight?.value?.toFloat(context) ?: 0f
  )
}

@Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaic-deprecation")
internal fun MarketTextStyle.toSquareTextAppearanceModel(
  marketStateColors: MarketStateColors
): TextAppearanceModel = SquareTextAppearanceModel(this, marketStateColors)
