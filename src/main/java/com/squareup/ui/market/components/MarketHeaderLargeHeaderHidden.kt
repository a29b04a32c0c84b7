package com.squareup.ui.market.components

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/**
 * No title is provided OR the large header cannot be seen
 */
private fun MarketHeaderLargeHeaderHidden(
  headerData: HeaderContainer.HeaderData,
  scrollPositionDataDelegate: State<Pair<Boolean, Boolean>>
): State<Boolean> {
  // This is always the negation of MarketHeaderLargeHeaderVisible for the same inputs.
  return derivedStateOf {
    !headerData.hasBottomTitle ||
      !canSeeLargeHeader(scrollPositionDataDelegate.value)
  }
}
