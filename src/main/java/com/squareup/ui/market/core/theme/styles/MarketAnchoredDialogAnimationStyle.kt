/*
 * Holds start and end alpha and size values plus a duration as immutable data; as a data class it
 * compares by value.
 */
package com.squareup.ui.market.core.theme.styles

public data class MarketAnchoredDialogAnimationStyle(
  val alphaStart: Float,
  val alphaEnd: Float,
  val sizeStart: Float,
  val sizeEnd: Float,
  val duration: Long,
)
