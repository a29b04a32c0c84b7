/*
 * Holds the text and its appearance for a text drawable. As a data class, its equality follows
 * both values, and its ref resolves them against a context.
 */
package com.squareup.ui.market.ui.drawables

import android.content.Context
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.DrawableRef
import com.squareup.ui.mosaic.core.TextAppearanceModel

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
public data class TextDrawableModel(
  public val text: TextModel<String>,
  public val textAppearance: TextAppearanceModel
) : DrawableModel() {
  override fun createDrawableRef(context: Context): DrawableRef<*, *> =
    TextDrawableRef(context)
}
