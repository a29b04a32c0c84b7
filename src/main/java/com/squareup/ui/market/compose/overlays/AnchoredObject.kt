package com.squareup.ui.market.compose.overlays

/**
 * @param parentOverlay The overlay the anchored overlay belongs to, or null if it has none.
 */
data class AnchoredObject(
  val record: AnchoredRecord,
  val parentOverlay: ComposeOverlay?,
)
