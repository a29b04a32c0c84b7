package com.squareup.ui.market.core.theme.styles.overlays

import com.squareup.ui.market.core.animation.MarketAnimation

/**
 * Enter and exit motion of a modal; appearDirection null means no directional slide.
 */
public data class ModalAnimation(
  /**
   * Direction the modal appears from, if any.
   */
  val appearDirection: OverlayAppearDirection? = null,

  /**
   * If false then modal will be shown only with final animations applied right ahead, and dismissed
   * without [exitAnimation].
   */
  val fadeInOut: Boolean,

  /**
   * How modal should appear.
   */
  val enterAnimation: MarketAnimation,

  /**
   * How modal should dismiss.
   */
  val exitAnimation: MarketAnimation,
)
