package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Pill

/**
 * Inputs of a pill style: the stylesheet keeps one style per size and variant.
 */
data class PillStyleInputs(
  val size: Pill.Size,
  val variant: Pill.Variant
)
