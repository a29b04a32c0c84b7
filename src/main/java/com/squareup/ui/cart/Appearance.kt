/*
 * Describes how a cart line is decorated: whether its text is struck through, plus an optional
 * glyph and its color resource. Only VOIDED strikes through. DEFAULT and VOIDED have no glyph, and
 * every entry with a glyph also names a color.
 */
package com.squareup.ui.cart

import com.squareup.glyph.GlyphTypeface.Glyph
import com.squareup.sdk.reader.api.R

enum class Appearance(
  @JvmField val strikethrough: Boolean,
  @JvmField val glyph: Glyph?,
  @JvmField val glyphColorStateListId: Int?
) {
  DEFAULT(false, null, null),
  DISCOUNTED(
      false,
      Glyph.TAG_TINY,
      R.color.marin_text_selector_medium_gray_disabled_light_gray
  ),
  REWARDED(false, Glyph.TAG_TINY, R.color.edit_item_yellow),
  COMPED(
      false,
      Glyph.TAG_TINY,
      R.color.marin_text_selector_medium_gray_disabled_light_gray
  ),
  VOIDED(true, null, null),
  WARNED(false, Glyph.X2_INFO, R.color.marin_red)
}
