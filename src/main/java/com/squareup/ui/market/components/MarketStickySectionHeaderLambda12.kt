/*
 * Builds a fully customized sticky section header style and renders one header with it. The theme
 * stylesheet from MarketContext supplies the default sticky section header style. A copy of that
 * style replaces the label text, colors, alignment and transform, and also the background,
 * padding, margin and border.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.text.font.MarketFontStyle
import com.squareup.ui.market.core.text.font.MarketFontWeight
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.preview.previewBlueText
import com.squareup.ui.market.preview.previewGreen20
import com.squareup.ui.market.preview.previewYellow10
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.FourDimenModel

@Suppress(
  "ktlint:standard:function-naming",
  "ktlint:standard:property-naming",
  "UnusedReceiverParameter",
)
internal object MarketStickySectionHeaderLambda12 {

  @Composable
  operator fun invoke() {
    // The stylesheet is read during composition, which is why invoke carries @Composable.
    val marketStylesheet = MarketContext.marketStylesheet()
    val defaultStyle = marketStylesheet.stickySectionHeaderStyle()
    // Nested copy calls keep every field that is not named. For example, the text style's other
    // attributes stay at their defaults. Text is 24 sp on a 36 sp line height. Padding takes 8, 6,
    // 24 and 0 dp in the argument order of FourDimenModel.relative, and the border is 6 dp.
    val stylePatch = defaultStyle.copy(
      labelStyle = defaultStyle.labelStyle.copy(
        textStyle = defaultStyle.labelStyle.textStyle.copy(
          fontSize = MarketFontSize(FixedDimen(24, FixedDimen.Unit.SP)),
          fontWeight = MarketFontWeight.W_700,
          fontStyle = MarketFontStyle.ITALIC,
          lineHeight = MarketLineHeight(FixedDimen(36, FixedDimen.Unit.SP)),
        ),
        colorStates = MarketStateColors(previewBlueText),
        textAlignment = MarketTextAlignment.End,
        textTransform = MarketTextTransform.ALL_CAPS,
      ),
      backgroundColor = previewGreen20,
      padding = FourDimenModel.relative(
        FixedDimen(8, FixedDimen.Unit.DP),
        FixedDimen(6, FixedDimen.Unit.DP),
        FixedDimen(24, FixedDimen.Unit.DP),
        FixedDimen(0, FixedDimen.Unit.DP),
      ),
      margin = FixedDimen(0, FixedDimen.Unit.DP),
      borderColor = previewYellow10,
      borderWidth = FixedDimen(6, FixedDimen.Unit.DP),
    )

    // The finished style goes in through the stylePatch parameter, not style.
    MarketStickySectionHeader(
      text = "Sticky section header",
      stylePatch = stylePatch,
    )
  }
}
