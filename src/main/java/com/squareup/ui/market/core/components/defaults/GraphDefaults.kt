/*
 * Supplies the fallback graph size, small, for callers that give none.
 */
package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.Graph

public object GraphDefaults {
  public val size: Graph.Size = Graph.Size.SMALL
}
