/*
 * Describes a screen that shows a text with a glyph on the Bran display: it names
 * TeamBadgesGlyphDisplay as its display, turns a rendering into a TeamBadgesGlyphDisplayRequest,
 * and ignores any response events.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay
import com.squareup.comms.x2.BranDisplayAdapterViewRendering
import com.squareup.workflow1.ui.Screen

data class TeamBadgesGlyphRendering(
  val text: String,
  val glyph: TeamBadgesGlyphDisplayRequest.GlyphType
) : Screen, BranDisplayAdapterViewRendering<TeamBadgesGlyphRendering,
    TeamBadgesGlyphDisplayRequest, TeamBadgesGlyphResponse> {

  override val branDisplay: AbstractBranDisplay<TeamBadgesGlyphDisplayRequest,
      TeamBadgesGlyphResponse> = TeamBadgesGlyphDisplay

  /**
   * Reads text and glyph from the rendering passed in, not from this instance's own fields.
   */
  override fun renderScreenData(rendering: TeamBadgesGlyphRendering): TeamBadgesGlyphDisplayRequest {
    return TeamBadgesGlyphDisplayRequest(rendering.text, rendering.glyph)
  }

  override fun onViewEvent(
    rendering: TeamBadgesGlyphRendering,
    viewEvent: TeamBadgesGlyphResponse
  ) {
    // No-op since there are no response events for this type.
  }
}
