/*
 * Groups fallback text link settings: the shared minimum height, medium size and normal variant.
 */
package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.TextLink

internal object TextLinkDefaults {
  val minHeight = ConstraintDefaults.minHeight
  val size = TextLink.Size.MEDIUM
  val variant = TextLink.Variant.NORMAL
}
