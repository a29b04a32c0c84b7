/*
 * Describes a drawable whose one child is pinned to bounds grown by four outset dimensions. The
 * model is also the context that the child-building block adds into.
 */
package com.squareup.ui.market.ui.drawables

import android.content.Context
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.DrawableModelContext
import com.squareup.ui.mosaic.core.DrawableRef

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
public class OutsetDrawableModel(
  public var outset: FourDimenModel,
  internal var subModel: DrawableModel? = null
) : DrawableModel(), DrawableModelContext {

  override fun createDrawableRef(context: Context): DrawableRef<*, *> {
    return OutsetDrawableRef(context)
  }

  override fun add(model: DrawableModel) {
    // A second add throws IllegalArgumentException. With no child, OutsetDrawableRef fails when it
    // builds the drawable.
    require(subModel == null) { "Only one child allowed." }
    subModel = model
  }
}
