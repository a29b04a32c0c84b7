/*
 * Adds a text model to the enclosing context. The text defaults to TextModel.empty and the block
 * does nothing by default, so only the appearance must be passed.
 */
package com.squareup.ui.market.ui.drawables

import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.DrawableModelContext
import com.squareup.ui.mosaic.core.TextAppearanceModel

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
public inline fun DrawableModelContext.text(
  text: TextModel<String> = TextModel.empty,
  appearance: TextAppearanceModel,
  block: TextDrawableModel.() -> Unit = {}
) {
  add(TextDrawableModel(text, appearance).apply(block))
}
