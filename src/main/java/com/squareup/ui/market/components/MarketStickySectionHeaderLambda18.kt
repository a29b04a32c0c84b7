/*
 * Renders a sticky section header with center-aligned label text. Every other field stays as the
 * stylesheet's default sticky section header style gives it.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

@Suppress("ktlint:standard:function-naming", "UnusedReceiverParameter")
internal object MarketStickySectionHeaderLambda18 {

  @Composable
  operator fun invoke() {
    val marketStylesheet = MarketContext.marketStylesheet()
    val defaultStyle = marketStylesheet.stickySectionHeaderStyle()
    val stylePatch = defaultStyle.copy(
      labelStyle = defaultStyle.labelStyle.copy(
        textAlignment = MarketTextAlignment.Center,
      ),
    )

    // The copied style is passed through the style parameter, whereas the fully customized header
    // passes its style through stylePatch.
    MarketStickySectionHeader(
      text = "Sticky section header",
      style = stylePatch,
    )
  }
}
