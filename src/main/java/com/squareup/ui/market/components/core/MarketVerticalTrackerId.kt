package com.squareup.ui.market.components.core

/**
 * IDs of the vertical tracker: the tracker itself and each of its steps.
 */
public object MarketVerticalTrackerId : MarketId() {
  public object Step : MarketId()
}
