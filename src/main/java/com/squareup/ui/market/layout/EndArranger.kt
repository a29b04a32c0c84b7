package com.squareup.ui.market.layout

/** Describes how to align items toward the end */
abstract class EndArranger<Item> : AlignArranger<Item>() {
  /** Ends aligned by putting the trailing edge of each item at [totalSpace] */
  override fun calculatePosition(
    dimension: Int,
    totalSpace: Int
  ): Int = (totalSpace - dimension)
}
