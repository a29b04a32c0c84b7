/*
 * Holds the partial modal overlay mapping function as a file-private function reference value.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.overlays.mapPartialModalOverlayStyle

private val partialModalComposeOverlayStyleMapper =
  ::mapPartialModalOverlayStyle
