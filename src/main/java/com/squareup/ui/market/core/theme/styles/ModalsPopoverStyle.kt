/*
 * Holds the settings for a popover modal: background rectangle, padding, shadow width, maximum
 * height, minimum width, and an appear size factor given as a UnitFraction.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.dimension.UnitFraction
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

public class ModalsPopoverStyle(
  public val background: RectangleStyle,
  public val padding: FourDimenModel,
  public val shadowWidth: DimenModel,
  public val maxHeight: DimenModel,
  public val minWidth: DimenModel,
  public val appearSizeFactor: UnitFraction,
)
