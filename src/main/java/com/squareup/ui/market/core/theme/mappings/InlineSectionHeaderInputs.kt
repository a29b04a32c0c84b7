package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.InlineSectionHeader

/**
 * Inputs that determine the inline section header style.
 */
data class InlineSectionHeaderInputs(
  val variant: InlineSectionHeader.Variant,
  val hasSecondaryText: Boolean
)
