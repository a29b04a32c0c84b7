package com.squareup.ui.market.core.theme.styles.dataviz

import com.squareup.ui.model.resources.DimenModel

/**
 * Specs for a vertical bar graph.
 */
public data class MarketBarGraphStyle(
  override val width: DimenModel?,
  override val height: DimenModel?,
  override val horizontalPadding: DimenModel,
  override val axisStyle: MarketGraphAxisStyle,
  override val spaceBetweenBars: DimenModel,

  val minBarSize: DimenModel,
  val barStyle: MarketBarGraphBarStyle,
) : MarketGraphStyle
