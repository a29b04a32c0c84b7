/*
 * Builds a LayersDrawable from a LayersDrawableModel, resolving every layer's drawable and
 * positioning with the held context, then sizing it from the model's width and height or from its
 * first layer.
 */
package com.squareup.ui.market.ui.drawables

import android.content.Context
import com.squareup.ui.mosaic.core.ImmutableDrawableRef
import com.squareup.ui.mosaic.drawables.LayersDrawable

class LayersDrawableRef(val context: Context) :
    ImmutableDrawableRef<LayersDrawableModel, LayersDrawable>() {

  override fun createDrawable(model: LayersDrawableModel): LayersDrawable {
    val layers = model.items.map { it.drawableModel.toDrawable(context) to
        it.createPositioning(context) }

    // Both dimensions must be set; if only one is, both are ignored.
    val drawableSizeSpecified = model.width != null && model.height != null
    val drawable = if (drawableSizeSpecified) {
      LayersDrawable(model.width!!.toOffset(context), model.height!!.toOffset(context))
    } else {
      // The first layer sets the bounds and is skipped below; an empty items list makes first()
      // throw.
      LayersDrawable(layers.first().first)
    }

    (if (drawableSizeSpecified) layers else layers.drop(1))
        .forEach { (layer, positioning) -> drawable.add(layer, positioning) }

    return drawable
  }
}
