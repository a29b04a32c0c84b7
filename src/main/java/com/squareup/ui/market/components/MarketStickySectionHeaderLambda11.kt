/*
 * Renders a MarketStickySectionHeader with fixed sample text and no style argument.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal object MarketStickySectionHeaderLambda11 {

  @Composable
  operator fun invoke() {
    MarketStickySectionHeader(text = "Sticky section header")
  }
}
