/*
 * Caps empty-state text width at 600 units by default.
 */
package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

public object EmptyStateDefaults {
  public val maxTextWidth: DimenModel = 600.mdp
}
