/*
 * Icon button fallbacks: a secondary rank, unlike the primary rank in ButtonDefaults, with medium
 * size and normal variant.
 */
package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.IconButton

public object IconButtonDefaults {
  public val rank: IconButton.Rank = IconButton.Rank.SECONDARY
  public val size: IconButton.Size = IconButton.Size.MEDIUM
  public val variant: IconButton.Variant = IconButton.Variant.NORMAL
}
