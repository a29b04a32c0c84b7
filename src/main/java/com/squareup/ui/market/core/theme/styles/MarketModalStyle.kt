package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

/**
 * Layout is picked from [breakpoints] by size; [defaultLayout] covers sizes no breakpoint matches
 * or an empty list.
 */
public data class MarketModalStyle(
  val overlayColor: MarketColor,

  /**
   * Pairs of a breakpoint size and the [MarketModalLayoutStyle] associated with it.
   */
  val breakpoints: List<Pair<DimenModel, MarketModalLayoutStyle>>,

  val defaultLayout: MarketModalLayoutStyle,

  val enterAnimation: MarketAnimation,
  val exitAnimation: MarketAnimation,
)
