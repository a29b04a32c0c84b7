package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

public data class ModalsBladeStyle(
  val background: RectangleStyle,
  val shadowWidth: DimenModel,
  val width: DimenModel,
  val padding: FourDimenModel,
  private val _widthPercentage: Float,
) {

  /**
   * Clamped so a negative sentinel never leaks out as a width: USE_FIXED_WIDTH (-1) yields 0, and
   * 1.5 yields 1.
   */
  public val widthPercentage: Float = _widthPercentage.coerceIn(0F, 1F)

  /** If a percentage < 0, then use [width] instead */
  public val usePercentageBasedWidth: Boolean = _widthPercentage >= 0

  /**
   * Passing USE_FIXED_WIDTH as the percentage turns usePercentageBasedWidth false, so [width]
   * applies; any value >= 0 selects a percentage.
   */
  public companion object {

    /**
     * When combined with the 'blade widthPercentage' style,
     * this fixed value causes a flow to use a fixed width, instead of a percentage of the screen.
     */
    public const val USE_FIXED_WIDTH: Float = -1F
  }
}
