/*
 * Describes a drawable made from two child drawable models, a delegate and a mask. Its ref
 * converts both into drawables when a drawable is created, so both must be set by then.
 */
package com.squareup.ui.market.ui.drawables

import android.content.Context
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.DrawableModelContext
import com.squareup.ui.mosaic.core.DrawableModels
import com.squareup.ui.mosaic.core.DrawableRef

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
public data class MaskedDrawableModel(
  public var delegate: DrawableModel? = null,
  public var mask: DrawableModel? = null
) : DrawableModel() {
  override fun createDrawableRef(context: Context): DrawableRef<*, *> = MaskedDrawableRef(context)

  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  public fun delegate(block: (DrawableModelContext) -> Unit) {
    // Builds the child from the block and replaces any earlier delegate. The mask setter below
    // works the same way.
    delegate = DrawableModels.drawable(block)
  }

  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  public fun mask(block: (DrawableModelContext) -> Unit) {
    mask = DrawableModels.drawable(block)
  }
}
