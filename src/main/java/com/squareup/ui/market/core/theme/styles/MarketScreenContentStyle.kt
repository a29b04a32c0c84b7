package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Stable
import com.squareup.ui.model.resources.DimenModel

/**
 * Styling information for [MarketScreenContent]
 */
@Stable
data class MarketScreenContentStyle(
  /**
   * The maximum width of the screen content
   */
  val maxWidth: DimenModel?,
  /**
   * The gap between the screen and content horizontally when
   * the content width is less than the screen width. It is not
   * a padding applied to the content itself.
   */
  val contentHorizontalPadding: DimenModel,
  /**
   * The gap between the screen and content vertically when
   * the content height is less than the screen height. It is not
   * a padding applied to the content itself.
   */
  val contentBottomPadding: DimenModel
)
