package com.squareup.ui.market.core.theme.styles.overlays

/**
 * Edge a modal slides in from when it appears.
 */
public enum class OverlayAppearDirection {
  /**
   * Overlay will appear with the animation of opening on the Y axis from the bottom to the top.
   */
  BOTTOM,

  /**
   * Overlay will appear with the animation of opening on the X axis from the right to the left.
   */
  END,
}
