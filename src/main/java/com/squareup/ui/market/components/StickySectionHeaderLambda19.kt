/*
 * Renders a sticky section header with the theme's stylesheet style, changed only so that the
 * label text aligns to the end.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

@Composable
internal fun StickySectionHeaderLambda19() {
  val stylesheet = MarketContext.marketStylesheet()
  val style = stylesheet.stickySectionHeaderStyle()
  MarketStickySectionHeader(
    "Sticky section header",
    style = style.copy(
        labelStyle = style.labelStyle.copy(
            textAlignment = MarketTextAlignment.End
        )
    )
  )
}
