package com.squareup.ui.market.components

import com.squareup.ui.market.core.theme.styles.MarketHeaderContainerStyle

/**
 * Builds the list content: the header accessory, the header title item, then the caller's items.
 */
private fun MarketHeaderListContent(
  headerData: HeaderContainer.HeaderData,
  headerAccessory: HeaderContainer.Top?,
  shouldShowCollapsedState: Boolean,
  style: MarketHeaderContainerStyle,
  listContent: MarketContainerListScope.() -> Unit
): MarketContainerListScope.() -> Unit {
  // Items are added in order, so the accessory stays above the title and the caller's items come
  // last.
  return {
    // Header Accessory - top of screen
    if (headerAccessory != null) {
      unconstrainedItem {
        MarketHeaderAccessoryItem(headerAccessory = headerAccessory)
      }
    }
    // Header title and paragraph
    if (headerData.hasBottomTitle || headerData.paragraph != null) {
      item {
        MarketHeaderTitleItem(headerData, style, shouldShowCollapsedState)
      }
    }
    listContent()
  }
}
