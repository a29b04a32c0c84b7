/*
 * Pairs an overlay ID with the anchor bounds last sent.
 */
package com.squareup.ui.market.compose.overlays

import androidx.compose.ui.geometry.Rect

internal data class AnchoredView(
  val overlayId: String,
  val bounds: Rect
)
