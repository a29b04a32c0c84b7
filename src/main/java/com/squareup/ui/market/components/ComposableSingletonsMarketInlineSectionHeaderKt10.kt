/*
 * Holds one stored composable lambda that draws MarketInlineSectionHeader with primary text,
 * secondary text and the short preview text link, styled for the HEADING_10 variant.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.InlineSectionHeader
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal object ComposableSingletonsMarketInlineSectionHeaderKt10 {
  /**
   * The style is looked up from MarketContext inside the lambda body, so it is fetched each time
   * the lambda runs rather than when the object is created.
   */
  val content: @Composable () -> Unit = {
    MarketInlineSectionHeader(
        primaryText = "Primary text", secondaryText = "Secondary text", textLink = previewTextLinkShort,
        style = MarketContext.marketStylesheet()
            .inlineSectionHeaderStyle(true, InlineSectionHeader.Variant.HEADING_10)
    )
  }
}
