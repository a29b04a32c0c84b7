/*
 * Dark-annotated preview of a MarketTag drawn with a hand-built style instead of the stylesheet
 * default. The stylesheet is read from MarketContext first. Its tag text style then serves as the
 * base for a larger, bolder, italic one. That text style is combined with shared preview colors
 * and fixed dp dimensions into a MarketTagStyle, which is passed to MarketTag.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.text.font.MarketFontStyle
import com.squareup.ui.market.core.text.font.MarketFontWeight
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketTagStyle
import com.squareup.ui.market.preview.previewBackgroundColors
import com.squareup.ui.market.preview.previewBorderColors
import com.squareup.ui.market.preview.previewIconColors
import com.squareup.ui.market.preview.previewTextColors
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.msp

@PreviewDark
@Composable
public fun MarketTagPreview19() {
  val stylesheet = MarketContext.marketStylesheet()

  // run makes the stylesheet's tag style the receiver, so textStyle below reads its text style,
  // and the block's last expression, the new MarketTagStyle, becomes customTagStyle.
  val customTagStyle = stylesheet.tagStyle().run {
    // copy keeps every other text property from the stylesheet and overrides four; a 48 msp line
    // height over a 32 msp font gives a 1.5 ratio.
    val customTextStyle = textStyle.copy(
      fontSize = MarketFontSize(32.msp),
      fontWeight = MarketFontWeight.W_600,
      fontStyle = MarketFontStyle.ITALIC,
      lineHeight = MarketLineHeight(48.msp)
    )

    // Only textStyle comes from the stylesheet; the colors are shared preview values, and the
    // border, corner, padding, margin and icon sizes are fixed dp values.
    MarketTagStyle(
      textStyle = customTextStyle,
      textColors = previewTextColors,
      iconColors = previewIconColors,
      borderColors = previewBorderColors,
      backgroundColors = previewBackgroundColors,
      borderWidth = FixedDimen(6, FixedDimen.Unit.DP),
      cornerRadius = FixedDimen(18, FixedDimen.Unit.DP),
      padding = FourDimenModel.of(FixedDimen(24, FixedDimen.Unit.DP)),
      margin = FourDimenModel.of(FixedDimen(24, FixedDimen.Unit.DP)),
      iconSize = FixedDimen(16, FixedDimen.Unit.DP),
      iconPadding = FixedDimen(16, FixedDimen.Unit.DP)
    )
  }

  // The custom style is passed explicitly, and the leading icon goes through leadingIconContentId.
  MarketTag(
    text = "Tag",
    onClick = MarketTagPreview19Click,
    onClickLabel = previewOnClickLabel,
    leadingIconContentId = previewLeadingIcon,
    style = customTagStyle
  )
}
