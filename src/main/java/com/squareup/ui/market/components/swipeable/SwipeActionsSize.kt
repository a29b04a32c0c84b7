package com.squareup.ui.market.components.swipeable

/** Size reference of [MarketTrailingActions] when fully open. */
internal data class SwipeActionsSize(
  val maxWidth: Int,
  val actionButtonGroupWidth: Int
)
