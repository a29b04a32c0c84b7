/*
 * Holds the item tile mapping function as a file-private function reference value.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapItemTileStyle

private val itemTileStyleMapper =
  ::mapItemTileStyle
