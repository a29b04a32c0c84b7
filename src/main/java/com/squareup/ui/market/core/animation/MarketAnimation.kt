package com.squareup.ui.market.core.animation

/**
 * An animation description: an [easing] curve and a [duration].
 */
public data class MarketAnimation(
  val easing: CubicBezierPoints,
  val duration: Int
)
