/*
 * A data class grouping two label styles and one spacing dimension, which
 * MarketGraphContainerStyle carries as its headerStyle.
 */
package com.squareup.ui.market.core.theme.styles.dataviz

import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.model.resources.DimenModel

public data class MarketGraphHeaderStyle(
  val titleStyle: MarketLabelStyle,
  val secondaryTitleStyle: MarketLabelStyle,
  val verticalSpacing: DimenModel,
)
