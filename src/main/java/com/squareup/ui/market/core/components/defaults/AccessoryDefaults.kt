/*
 * Supplies the fallback accessory size, medium, for callers that give none.
 */
package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.Accessory

public object AccessoryDefaults {
  public val size: Accessory.Size = Accessory.Size.MEDIUM
}
