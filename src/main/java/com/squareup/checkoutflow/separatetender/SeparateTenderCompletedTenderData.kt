/*
 * Holds what one completed-tender row shows: its amount, a short message and a tender-type glyph,
 * plus a client id.
 */
package com.squareup.checkoutflow.separatetender

import com.squareup.glyph.GlyphTypeface
import com.squareup.protos.common.Money

data class SeparateTenderCompletedTenderData(
  val clientId: String,
  val amount: Money,
  val shortTenderMessage: String,
  val tenderTypeGlyph: GlyphTypeface.Glyph
)
