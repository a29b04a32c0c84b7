package com.squareup.ui.market.core.components.properties

/** Component radial activity indicator properties. */
class RadialActivityIndicator {

  /**
   * Sizes run from smallest to largest, so declaration order matches visual size.
   */
  enum class Size {
    SMALL,
    MEDIUM,
    LARGE,
    EXTRA_LARGE
  }
}
