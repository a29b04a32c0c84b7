/*
 * Builds a BorderDrawable from a BorderDrawableModel, resolving its thickness and color against
 * the stored Context and wrapping the drawable of the model's added sub-model.
 */
package com.squareup.ui.market.ui.drawables

import android.content.Context
import com.squareup.ui.mosaic.core.ImmutableDrawableRef
import com.squareup.ui.mosaic.drawables.BorderDrawable

internal class BorderDrawableRef(
  val context: Context
) : ImmutableDrawableRef<BorderDrawableModel, BorderDrawable>() {
  override fun createDrawable(model: BorderDrawableModel): BorderDrawable {
    return BorderDrawable().apply {
      edges = model.edges
      thickness = model.thickness.toFloat(context)
      // A sub-model must have been added to the model before this runs; if none was added, the !!
      // throws.
      delegate = model.subModel!!.toDrawable(context)
      color = model.color.toColor(context)
    }
  }
}
