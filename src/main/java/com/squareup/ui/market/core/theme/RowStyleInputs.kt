/*
 * Bundles the inputs a row style depends on, and data-class equality compares all four fields.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.defaults.RowDefaults
import com.squareup.ui.market.core.components.properties.Divider
import com.squareup.ui.market.core.components.properties.InlineStatus
import com.squareup.ui.market.core.components.properties.Row

/**
 * Only size is required; the other fields default to RowDefaults, and divider is nullable.
 */
data class RowStyleInputs(
  val size: Row.Size,
  val variant: Row.Variant = RowDefaults.variant,
  val inlineStatusVariant: InlineStatus.Variant = RowDefaults.inlineStatusVariant,
  val divider: Divider.Thickness? = RowDefaults.dividerThickness
)
