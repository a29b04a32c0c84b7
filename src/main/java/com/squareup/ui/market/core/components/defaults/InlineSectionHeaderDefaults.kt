/*
 * Inline section header fallbacks: the shared minimum height and the HEADING_20 variant.
 */
package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.InlineSectionHeader
import com.squareup.ui.model.resources.DimenModel

public object InlineSectionHeaderDefaults {
  /**
   * This points at ConstraintDefaults, so changing that shared 40-unit value changes this height
   * too.
   */
  public val minHeight: DimenModel = ConstraintDefaults.minHeight
  public val variant: InlineSectionHeader.Variant = InlineSectionHeader.Variant.HEADING_20
}
