package com.squareup.ui.market.icons

import androidx.annotation.DrawableRes

/**
 * A [MarketIcon] is an object that represents a vector icon from Market-Icon. They are
 * type-safe and thereby allow the compiler to detect whether an icon exists or not.
 */
public data class MarketIcon internal constructor(
  @DrawableRes val resId: Int,

  /** Indicates whether the icon has more than one color */
  public val multiColor: Boolean = false,
) {
  /**
   * toString hides resId, so two different icons print identically; equality and hashing still
   * compare resId and multiColor.
   */
  override fun toString(): String {
    return "MarketIcon"
  }
}
