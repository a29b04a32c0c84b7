/*
 * Supplies the fallback radial activity indicator size, medium, for callers that give none.
 */
package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.RadialActivityIndicator

public object RadialActivityIndicatorDefaults {
  public val size: RadialActivityIndicator.Size = RadialActivityIndicator.Size.MEDIUM
}
