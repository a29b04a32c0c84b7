package com.squareup.ui.market.core.theme.styles.dataviz

import com.squareup.ui.market.core.components.properties.Graph

/**
 * Inputs provided to [Graph] theme components
 */
public data class GraphStyleInputs(
  val size: Graph.Size,
  val orientation: Graph.Orientation
)
