package com.squareup.ui.market.components

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/**
 * A title is provided AND the large header can be seen
 */
private fun MarketHeaderLargeHeaderVisible(
  headerData: HeaderContainer.HeaderData,
  scrollPositionDataDelegate: State<Pair<Boolean, Boolean>>
): State<Boolean> = derivedStateOf {
  // Without a bottom title this is always false, whatever the scroll position is.
  headerData.hasBottomTitle && canSeeLargeHeader(scrollPositionDataDelegate.value)
}
