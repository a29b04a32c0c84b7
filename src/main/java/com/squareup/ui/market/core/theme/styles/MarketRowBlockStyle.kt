package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Stable
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Style for a component that represents rows.
 */
@Stable
public data class MarketRowBlockStyle(
  /**
   * Background style of the row.
   */
  public val background: RectangleStyle,

  /**
   * The row's [MarketStateColors] color for its divider.
   */
  public val dividerColor: MarketStateColors,

  /**
   * The row's divider size.
   */
  public val dividerSize: DimenModel,

  /**
   * Horizontal spacing between the row's elements.
   */
  public val horizontalSpacing: DimenModel,

  /**
   * The row's padding.
   *
   * Note: this padding only applies inside the row,
   * use [horizontalOutsetPadding] for padding outside of it.
   */
  public val padding: FourDimenModel,

  /**
   * Horizontal padding applied only to the outside of rows.
   */
  public val horizontalOutsetPadding: FixedDimen,

  /**
   * Vertical spacing in the middle section of the row.
   */
  public val verticalMiddleSpacing: DimenModel,

  /**
   * Vertical spacing of the row's accessories.
   */
  public val verticalAccessorySpacing: DimenModel,

  /**
   * The horizontal spacing between the row's side-text and accessories.
   */
  public val sideTextAccessoryHorizontalSpacing: DimenModel,
)
