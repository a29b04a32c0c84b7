package com.squareup.ui.market.components.swipeable

import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Configuration for the layout of the swipeable component.
 *
 * @property actionsMinWidth The minimum width of the actions section
 * @property actionsMinHeight The minimum height of the actions section
 * @property actionsHorizontalSpacing The horizontal space between the actions.
 * @property primaryButtonShape The shape of the primary action.
 * @property swipeDirection The direction of the swipe.
 */
internal data class LayoutConfig(
  val actionsMinWidth: Int,
  val actionsMinHeight: Int,
  val actionsHorizontalSpacing: Int,
  val primaryButtonShape: RoundedCornerShape,
  val swipeDirection: SwipeDirection
)
