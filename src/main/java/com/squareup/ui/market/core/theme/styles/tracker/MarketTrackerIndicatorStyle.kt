package com.squareup.ui.market.core.theme.styles.tracker

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.DimenModel

/**
 * Style properties of [TrackerIndicatorView]
 *
 * @property size [DimenModel] of indicator width and height
 * @property contentPadding [DimenModel] that will be applied on all four sides of content
 * @property background background of [TrackerView]. See [RectangleStyle] for details
 * @property iconTint the color tint applied to the icon drawn in the background of [TrackerView].
 *            If null, no tint is applied.
 */
public data class MarketTrackerIndicatorStyle(
  public val size: DimenModel,
  public val contentPadding: DimenModel,
  public val background: RectangleStyle = RectangleStyle(),
  public val iconTint: MarketStateColors? = null
)
