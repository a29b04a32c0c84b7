/*
 * Holds one shared 40-unit minimum height that the section header defaults reuse.
 */
package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

public object ConstraintDefaults {
  public val minHeight: DimenModel = 40.mdp
}
