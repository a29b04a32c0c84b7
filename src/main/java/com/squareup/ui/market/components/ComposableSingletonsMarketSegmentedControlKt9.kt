/*
 * Composable lambda that reads the segmented control style from the current MarketContext
 * stylesheet, overrides part of it and shows a MarketSegmentedControl with the result. The text
 * becomes 24 msp, weight 700 and italic, with a 36 msp line height, which is 1.5 times the font
 * size. Segments get square corners with a 0 dp radius and padding built from 12 dp and 24 dp.
 * Their background colors are white both when selected and when selected and disabled. Because the
 * style is built with copy, every field not named here keeps its stylesheet value.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.text.font.MarketFontStyle
import com.squareup.ui.market.core.text.font.MarketFontWeight
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.preview.previewBlue30
import com.squareup.ui.market.preview.previewGray50
import com.squareup.ui.market.preview.previewGreen10
import com.squareup.ui.market.preview.previewTextColors
import com.squareup.ui.market.preview.previewWhite
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.msp

/**
 * Segmented control rendered with a customized copy of the stylesheet's segmented control style.
 */
@kotlin.jvm.JvmField
internal val ComposableSingletonsMarketSegmentedControlKt9: @Composable () -> Unit = {
  val style = segmentedControlStyle(MarketContext.marketStylesheet())
  MarketSegmentedControl(
    0,
    style = style.copy(
      previewTextColors,
      style.textStyle.copy(
        fontSize = MarketFontSize(24.msp),
        fontWeight = MarketFontWeight.W_700,
        fontStyle = MarketFontStyle.ITALIC,
        lineHeight = MarketLineHeight(36.msp),
      ),
      FixedDimen(24, FixedDimen.Unit.DP),
      FourDimenModel.of(FixedDimen(18, FixedDimen.Unit.DP), FixedDimen(6, FixedDimen.Unit.DP)),
      MarketStateColors(MarketColor(previewBlue30.hex), MarketColor(previewGray50.hex)),
      segmentCornerRadius = FixedDimen(0, FixedDimen.Unit.DP),
      segmentPadding = FourDimenModel.of(
        FixedDimen(12, FixedDimen.Unit.DP),
        FixedDimen(24, FixedDimen.Unit.DP),
      ),
      segmentBackgroundColor = MarketStateColors(
        MarketColor(previewGreen10.hex),
        MarketColor(previewGray50.hex),
        selectedColor = MarketColor(previewWhite.hex),
        selectedDisabledColor = MarketColor(previewWhite.hex),
      ),
    ),
  ) {
    // ComposableSingletonsMarketSegmentedControlKt9_1 is called with this control's
    // MarketSegmentScope receiver to add the segments.
    ComposableSingletonsMarketSegmentedControlKt9_1.invoke(this)
  }
}
