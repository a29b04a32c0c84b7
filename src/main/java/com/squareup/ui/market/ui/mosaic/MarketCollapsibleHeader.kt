package com.squareup.ui.market.ui.mosaic

/**
 * Displays a header that can collapse.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
interface MarketCollapsibleHeader {
  /**
   * A header might have dynamic height and this is called when it's updated.
   */
  var onCollapsedHeightUpdated: (collapsedHeaderHeight: Int) -> Unit
}
