package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * Bran display for the team badges glyph.
 */
object TeamBadgesGlyphDisplay : AbstractBranDisplay<
    TeamBadgesGlyphDisplayRequest, TeamBadgesGlyphResponse>(
    TeamBadgesGlyphDisplayRequest::class.java, TeamBadgesGlyphResponse::class.java)
