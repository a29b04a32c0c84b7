package com.squareup.ui.market.components.core

/**
 * [MarketId] which can be used for any components inside a MarketToast that need
 * to define ids.
 */
object MarketToastId : MarketId() {
  /**
   * [MarketId] for the progress indicator in a progress bar [MarketToastContent]
   */
  object Progress : MarketId()
}
