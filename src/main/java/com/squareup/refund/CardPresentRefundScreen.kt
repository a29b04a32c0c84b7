/*
 * Describes one card-present refund screen for the legacy workflow: a glyph, four text models for
 * the title, message and amounts, and a back-press callback.
 */
package com.squareup.refund

import com.squareup.glyph.GlyphTypeface
import com.squareup.ui.resources.TextModel
import shadow.com.squareup.workflow.legacy.V2Screen

data class CardPresentRefundScreen(
  val glyph: GlyphTypeface.Glyph,
  val title: TextModel<CharSequence>,
  val message: TextModel<CharSequence>,
  val refundAmount: TextModel<CharSequence>,
  val amount: TextModel<CharSequence>,
  val onBackPressed: () -> Unit
) : V2Screen
