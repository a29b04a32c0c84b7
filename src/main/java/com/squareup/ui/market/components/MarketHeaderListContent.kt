package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.styles.MarketHeaderContainerStyle

/**
 * Builds the list content: the header accessory, the header title item, then the caller's items.
 */
internal fun MarketHeaderListContent(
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
        MarketHeaderBottomContentItem(headerData, style, shouldShowCollapsedState)(this)
      }
    }
    listContent()
  }
}

/** The header accessory, at the top of the list. */
@Composable
private fun MarketHeaderAccessoryItem(headerAccessory: HeaderContainer.Top) {
  headerAccessory.content()
}
