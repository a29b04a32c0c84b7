package com.squareup.ui.market.core.theme.styles.overlays

/**
 * Where a modal is placed in its container when first composed.
 */
public enum class OverlayStartYPlacement {
  /**
   * First composition of the modal will be at the top of the container.
   * Invoked modal can be at the top edge of the container.
   * */
  TOP,

  /**
   * First composition of the modal will be at the center of the container.
   * Invoked modal can be at the top edge or bottom edge of the container.
   * */
  CENTER,
}
