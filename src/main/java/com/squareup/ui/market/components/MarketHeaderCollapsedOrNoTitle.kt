package com.squareup.ui.market.components

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/**
 * Header is in collapsed state OR no title is provided
 */
private fun MarketHeaderCollapsedOrNoTitle(
  headerData: HeaderContainer.HeaderData,
  shouldShowCollapsedStateDelegate: State<Boolean>
): State<Boolean> = derivedStateOf {
  // This is true whenever there is no bottom title, even if the header is not collapsed.
  !headerData.hasBottomTitle || shouldShowCollapsedStateDelegate.value
}
