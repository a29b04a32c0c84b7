/*
 * Adds a SpinnerGlyphUiModel with fresh params, configured by block, to this context.
 */
@file:JvmName("SpinnerGlyphUiModelKt")

package com.squareup.mosaic.components

import com.squareup.ui.mosaic.core.UiModelContext

fun <P : Any> UiModelContext<P>.spinnerGlyph(block: SpinnerGlyphUiModel<P>.() -> Unit) {
  add(SpinnerGlyphUiModel(createParams()).apply(block))
}
