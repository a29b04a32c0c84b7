/*
 * Holds the overlay manager mapping function as a file-private function reference value.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.overlays.mapMarketOverlayManagerStyle

private val overlayManagerStyleMapper =
  ::mapMarketOverlayManagerStyle
