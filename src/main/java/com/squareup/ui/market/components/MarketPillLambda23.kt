/*
 * Renders a MarketPill with overflow on and a hand-built MarketPillStyle. The text style starts
 * from the theme's pill text style and overrides size, weight, italics and line height. Colors,
 * padding and a rounded, filled border are then set explicitly.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.text.font.MarketFontStyle
import com.squareup.ui.market.core.text.font.MarketFontWeight
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketPillStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.preview.previewBlueFill
import com.squareup.ui.market.preview.previewGreenText
import com.squareup.ui.market.preview.previewYellow10
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.FourDimenModel

@Composable
internal fun MarketPillLambda23() {
  // copy keeps every other field of the stylesheet's pill text style. For example, 24 sp text on a
  // 36 sp line height gives a line height of 1.5 times the font size.
  val textStyle = MarketContext.marketStylesheet()
    .pillStyle()
    .textStyle.copy(
      fontSize = MarketFontSize(FixedDimen(24, FixedDimen.Unit.SP)),
      fontWeight = MarketFontWeight.W_700,
      fontStyle = MarketFontStyle.ITALIC,
      lineHeight = MarketLineHeight(FixedDimen(36, FixedDimen.Unit.SP))
    )

  // Only textStyle inherits theme values, since the style is built here and not taken from the
  // stylesheet. Horizontal padding is 8 dp against 16 dp vertical, and the corners have a 48 dp
  // radius.
  MarketPill(
    text = "Pill",
    overflow = true,
    style = MarketPillStyle(
      textStyle = textStyle,
      textColor = previewGreenText,
      horizontalPadding = FixedDimen(8, FixedDimen.Unit.DP),
      fill = previewBlueFill,
      verticalPadding = FixedDimen(16, FixedDimen.Unit.DP),
      border = RectangleStyle(
        cornerRadius = MarketRoundedCornerShape(FixedDimen(48, FixedDimen.Unit.DP)),
        fill = MarketStateColors(previewYellow10)
      ),
      softWrapVerticalPadding = FixedDimen(16, FixedDimen.Unit.DP),
      hintLabelPadding = FourDimenModel.of(FixedDimen(12, FixedDimen.Unit.DP))
    )
  )
}
