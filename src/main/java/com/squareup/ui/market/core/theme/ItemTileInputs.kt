package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.ItemTile

/**
 * Inputs expected by the item tile styles.
 */
public data class ItemTileInputs(val size: ItemTile.Size)
