/*
 * Supplies the fallback filter button size, small, for callers that give none.
 */
package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.FilterButton

public object FilterButtonDefaults {
  public val size: FilterButton.Size = FilterButton.Size.SMALL
}
