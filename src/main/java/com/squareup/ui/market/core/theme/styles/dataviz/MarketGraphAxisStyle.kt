/*
 * Sets the spacing, the title and label text styles, and the label width and line limits for a
 * graph axis.
 */
package com.squareup.ui.market.core.theme.styles.dataviz

import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.model.resources.DimenModel

public data class MarketGraphAxisStyle(
  val spacedBy: DimenModel,
  val titleStyle: MarketLabelStyle,
  val labelStyle: MarketLabelStyle,
  val labelMaxWidth: DimenModel,
  val labelMaxLines: Int,
)
