package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.IconButton

/**
 * Inputs that are expected by all of the IconButton styles.
 */
public data class IconButtonStyleInputs(
  val size: IconButton.Size,
  val rank: IconButton.Rank,
  val variant: IconButton.Variant
)
