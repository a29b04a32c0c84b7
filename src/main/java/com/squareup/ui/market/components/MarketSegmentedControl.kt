package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.core.graphics.MarketStateColors

@ExperimentalMarketApi
public object MarketSegmentedControl {
  /**
   * Sealed so code handling a segment can match exhaustively on Text and Icon.
   */
  internal sealed class SegmentType {
    data class Text(
      val text: String,
      override val colors: MarketStateColors,
      val onClick: () -> Unit,
    ) : SegmentType()

    data class Icon(
      val contentDescription: String,
      val painter: @Composable () -> Painter,
      override val colors: MarketStateColors,
      val onClick: () -> Unit,
    ) : SegmentType()

    /**
     * Both kinds expose colors so styling can be read without checking which kind a segment is.
     */
    abstract val colors: MarketStateColors
  }
}
