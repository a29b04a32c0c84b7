package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Style for a modal sheet. maxHeightFraction is a fraction of the available height; nothing here
 * clamps it. Being a data class, two styles with equal fields compare equal.
 */
public data class ModalSheetStyle(
  val maxHeightFraction: Float,
  val width: DimenModel,
  /**
   * The color that will be used with alpha to darken the screen
   */
  val dimmingColor: MarketColor,
  val background: RectangleStyle,

  /**
   * The handle is that rounded bar at the top of the sheet.
   */
  val handle: HandleStyle,

  /**
   * Some padding to internal content
   */
  val padding: FourDimenModel,

  /**
   * Some margin of sheet for bottom edge.
   */
  val marginBottom: DimenModel,

  /**
   * enter animation
   */
  val enterAnimation: MarketAnimation,

  /**
   * exit animation
   */
  val exitAnimation: MarketAnimation,
) {
  /**
   * Sizing and look of the drag handle drawn at the top of the sheet, with its own padding
   * separate from the sheet's.
   */
  public data class HandleStyle(
    val shape: RectangleStyle,
    val width: DimenModel,
    val height: DimenModel,
    val padding: FourDimenModel,
  )
}
