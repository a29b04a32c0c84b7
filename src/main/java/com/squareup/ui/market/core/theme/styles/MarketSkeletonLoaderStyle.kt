package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel
import kotlinx.collections.immutable.ImmutableList

/**
 * A plain class, not a data class like the slider styles, so equals and hashCode compare by
 * reference: two instances built from equal values are never equal. gradientWidthRatio is a
 * fraction of the viewport width, e.g. 0.5 keeps the gradient over half the width.
 */
public class MarketSkeletonLoaderStyle(
  /** Styling for the area/outline within which the skeletal gradient is visible. */
  public val background: RectangleStyle,

  /**
   * The colors that comprise the "shimmering" gradient effect.
   */
  public val gradientColors: ImmutableList<MarketColor>,

  /**
   * As a ratio of the viewport's width, this describes how much of the viewport width will be
   * occupied by the gradient area at a time.
   */
  public val gradientWidthRatio: Float,

  /**
   * Animation for the moving gradient
   */
  public val animation: MarketAnimation,

  public val defaultLineHeight: DimenModel,
  public val defaultHeaderLineHeight: DimenModel,
  public val maxSingleLineTextWidth: DimenModel,

  public val tableSpacingHorizontal: DimenModel,
  public val tableSpacingVertical: DimenModel,

  public val headerContainerStyle: MarketHeaderContainerStyle,
  public val rowStyle: MarketRowStyle,
)
