package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.environment.ResolvedMarketTraits

/**
 * Key pairing a theme with resolved traits.
 */
internal data class CacheKey(
  val theme: MarketTheme<*, *, *, *>,
  val traits: ResolvedMarketTraits
)
