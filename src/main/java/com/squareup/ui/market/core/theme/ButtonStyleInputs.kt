package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.Button

/**
 * Inputs that are expected by all of the Buttons styles.
 */
public data class ButtonStyleInputs(
  val size: Button.Size,
  val rank: Button.Rank,
  val variant: Button.Variant
)
