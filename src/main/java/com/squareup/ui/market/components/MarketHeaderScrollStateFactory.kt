package com.squareup.ui.market.components

import com.squareup.ui.market.input.MarketHeaderScrollStateImpl

/**
 * Creates a new header scroll state.
 */
private val MarketHeaderScrollStateFactory: () -> MarketHeaderScrollStateImpl =
  ::MarketHeaderScrollStateImpl
