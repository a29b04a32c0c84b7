package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.Divider

/**
 * [Divider] style inputs.
 */
public data class DividerStyleInputs(
  val size: Divider.Size,
  val thickness: Divider.Thickness
)
