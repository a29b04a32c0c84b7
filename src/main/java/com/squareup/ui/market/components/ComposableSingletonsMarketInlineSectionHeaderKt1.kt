/*
 * Holds one composable that shows an inline section header with fixed primary text.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@JvmField
internal val ComposableSingletonsMarketInlineSectionHeaderKt1: @Composable () -> Unit =  {
    MarketInlineSectionHeader(primaryText = "Primary text")
  }
