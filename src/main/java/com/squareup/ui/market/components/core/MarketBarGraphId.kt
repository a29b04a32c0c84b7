/*
 * Collects the bar graph's ids. Single parts are singleton objects, while repeated labels, bars
 * and segments are data classes whose indices make up their equality.
 */
package com.squareup.ui.market.components.core

/** Ids for nodes rendered by [MarketBarGraph]. */
object MarketBarGraphId {
  /** See [MarketBarGraphContainer]. */
  object ContainerId : MarketId()
  
  object PrimaryTitleId : MarketId()

  object SecondaryTitleId : MarketId()

  /** See [MarketBarGraph]. */
  object BarGraphId : MarketId()

  object MainAxisTitleId : MarketId()

  data class MainAxisLabelId(val index: Int) : MarketId()

  object CrossAxisTitleId : MarketId()

  data class CrossAxisLabelId(val index: Int) : MarketId()

  data class BarId(val index: Int) : MarketId()

  /**
   * Equality needs both indices, so SegmentId(1, 0) and SegmentId(0, 0) are different ids.
   */
  data class SegmentId(val barIndex: Int, val segmentIndex: Int) : MarketId()
}
