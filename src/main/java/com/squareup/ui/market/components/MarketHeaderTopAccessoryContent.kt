/*
 * Wraps a header top accessory as a lazy-list item that composes the accessory's content.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class MarketHeaderTopAccessoryContent(
  private val headerAccessory: HeaderContainer.Top
) {
  @Composable operator fun invoke(item: LazyItemScope) {
    headerAccessory.content()
  }
}
