package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

/** Styling used in the color picker cursor. */
public data class MarketColorPickerCursorStyle(
  public val innerBorderColor: MarketColor,
  public val innerBorderWidth: DimenModel,
  public val outerBorderColor: MarketColor,
  public val outerBorderWidth: DimenModel,
  public val elevation: DimenModel,
  public val size: DimenModel,
)
