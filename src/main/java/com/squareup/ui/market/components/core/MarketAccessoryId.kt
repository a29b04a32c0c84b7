package com.squareup.ui.market.components.core

/**
 * See [MarketAccessoryId].
 */
data object MarketAccessoryId {
  /** See [MarketInitialsAccessory]. */
  public data object MarketInitialsAccessoryId : MarketId()

  /** See [MarketIconAccessory]. */
  public data object MarketIconAccessoryId : MarketId()

  /** See [MarketImageAccessory]. */
  public data object MarketImageAccessoryId : MarketId()

  /** See [MarketAccessoryContainer]. */
  public data object MarketAccessoryContainerId : MarketId()
}
