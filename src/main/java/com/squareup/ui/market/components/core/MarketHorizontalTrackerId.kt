package com.squareup.ui.market.components.core

/**
 * IDs of the horizontal tracker: the tracker itself and each of its steps.
 */
public object MarketHorizontalTrackerId : MarketId() {
  public object Step : MarketId()
}
