/*
 * Pill fallbacks: a medium, normal pill with a 100-unit corner radius, the same radius TagDefaults
 * uses.
 */
package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

public object PillDefaults {
  public val containerRadius: DimenModel = 100.mdp
  public val size: Pill.Size = Pill.Size.MEDIUM
  public val variant: Pill.Variant = Pill.Variant.NORMAL
}
