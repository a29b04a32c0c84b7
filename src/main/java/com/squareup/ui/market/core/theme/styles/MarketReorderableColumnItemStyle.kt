package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

/**
 * The colors and dimensions for an Item in [com.squareup.ui.market.components.ReorderableColumn].
 */
data class MarketReorderableColumnItemStyle(
  /**
   * The max width used in [com.squareup.ui.market.components.ContentSizeConstraint] for the
   * [com.squareup.ui.market.components.Item].
   */
  val maxWidth: DimenModel?,

  /**
   * The horizontal padding within the
   * [com.squareup.ui.market.components.ContentSizeConstraint] for the
   * [com.squareup.ui.market.components.Item].
   */
  val horizontalPadding: DimenModel,

  /**
   * The horizontal padding within the
   * [com.squareup.ui.market.components.ContentSizeConstraint] for the
   * [com.squareup.ui.market.components.Item] when that item is being dragged.
   */
  val draggedHorizontalPadding: DimenModel,

  /**
   * The  background used in the [com.squareup.ui.market.components.Item] when the item
   * is being dragged.
   */
  val draggedBackground: RectangleStyle,

  /**
   * The  elevation used in the [com.squareup.ui.market.components.Item] when the item
   * is being dragged.
   */
  val draggedElevation: DimenModel,
)
