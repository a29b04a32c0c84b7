package com.squareup.ui.market.core.theme.styles.overlays

/**
 * How an overlay reacts when the soft keyboard appears over it.
 */
public enum class MarketSoftInputMode {
  /**
   * On appearances of a modal adjust pan the elements so that it doesn't overlap with soft input view.
   */
  ADJUST_PAN,

  /**
   * On appearances of a modal it will resize the overlay to be outside of the area covered by soft
   * input view.
   */
  ADJUST_RESIZE,
}
