/*
 * Renders a sticky section header with start-aligned label text. Every other field keeps the value
 * from the stylesheet's default sticky section header style.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

@Suppress("ktlint:standard:function-naming", "UnusedReceiverParameter")
internal object MarketStickySectionHeaderLambda17 {

  @Composable
  operator fun invoke() {
    val marketStylesheet = MarketContext.marketStylesheet()
    val defaultStyle = marketStylesheet.stickySectionHeaderStyle()
    val stylePatch = defaultStyle.copy(
      labelStyle = defaultStyle.labelStyle.copy(
        textAlignment = MarketTextAlignment.Start,
      ),
    )

    // The copied style is passed through the style parameter, not stylePatch as in the fully
    // customized header.
    MarketStickySectionHeader(
      text = "Sticky section header",
      style = stylePatch,
    )
  }
}
