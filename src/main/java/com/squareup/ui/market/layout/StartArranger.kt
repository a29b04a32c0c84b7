package com.squareup.ui.market.layout

/**
 * A [StartArranger] is used to arrange [Item]s aligned to the start of the given axis.
 */
abstract class StartArranger<Item : Any> : AlignArranger<Item>() {
  /**
   * Every item sits at offset zero, whatever its size or the total space.
   */
  override fun calculatePosition(dimension: Int, totalSpace: Int): Int = 0
}
