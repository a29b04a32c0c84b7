/*
 * Identifies the empty state and its custom image or icon top content.
 */
package com.squareup.ui.market.components.core

data object MarketEmptyStateId : MarketId() {
  sealed class CustomTopContentId : MarketId() {
    data object Image : CustomTopContentId()
    data object Icon : CustomTopContentId()
  }
}
