package com.squareup.buyer.language

import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.container.PosLayering
import com.squareup.workflow.pos.legacy.LayerRendering

/**
 * The view rendering for the views we display in the Buyer language selection screens.
 */
data class BuyerLanguageRendering(
  /** The rendering for the modal (aka main). */
  val main: LayerRendering? = null,
  /**
   * The rendering for the screen buyers see on X2 while selecting options in the main screen.
   */
  val buyerFacingDisplay: BranDisplayAdapterViewRendering<*, *, *>? = null
) {
  /**
   * Converts this [BuyerLanguageRendering] in to a map of [PosLayering]s and [LayerRendering]s.
   */
  fun toPosLayer(
    mainPosLayer: PosLayering = PosLayering.SHEET
  ): Map<PosLayering, LayerRendering> {
    // A null main yields an empty map rather than a null entry; buyerFacingDisplay is never placed
    // in the map, so callers must render it separately.
    return main?.let { mapOf(mainPosLayer to it) } ?: emptyMap()
  }
}
