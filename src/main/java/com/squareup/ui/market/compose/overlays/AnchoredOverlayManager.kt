package com.squareup.ui.market.compose.overlays

/**
 * Overlays are keyed by the anchor's id, so removal needs only that id, not the record.
 */
interface AnchoredOverlayManager {
  /**
   * Shows an anchored overlay associated to the anchor view specified in [anchoredRecord].
   */
  fun showAnchoredOverlay(anchoredRecord: AnchoredRecord)

  /**
   * Removes the anchored overlay associated to the anchor view with the given [id].
   */
  fun removeAnchoredOverlay(id: String)
}
