/*
 * Sticky section headers reuse the shared 40-unit minimum from ConstraintDefaults.
 */
package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.model.resources.DimenModel

public object StickySectionHeaderDefaults {
  public val minHeight: DimenModel = ConstraintDefaults.minHeight
}
