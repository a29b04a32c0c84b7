package com.squareup.ui.market.theme

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.standardMarketTheme

/**
 * Provides the standard Market theme, with default traits, to [content].
 */
@Composable
internal fun MarketTheme(content: @Composable () -> Unit) {
  MarketThemes(MarketTraits(), standardMarketTheme, content = content)
}
