package com.squareup.ui.market.modal

import android.content.Context
import com.squareup.ui.market.core.theme.createMarketContextAndWrap
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.standardMarketTheme

/**
 * Wraps this context in a Market context resolved with [traits] that gives the standard Market
 * stylesheet, so the Market dialog runners built on it find their styles.
 */
fun Context.marketThemed(traits: MarketTraits): Context =
  createMarketContextAndWrap(traits, listOf(standardMarketTheme))
