/*
 * Holds a text link's size and variant, both required, as one comparable value.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.TextLink

data class TextLinkStyleInputs(
  val size: TextLink.Size,
  val variant: TextLink.Variant,
)
