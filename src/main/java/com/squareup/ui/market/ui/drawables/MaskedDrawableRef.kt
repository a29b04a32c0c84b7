/*
 * Turns a masked model into a MaskedDrawable by converting its delegate and mask with the stored
 * context. A null child throws at the non-null assertion.
 */
package com.squareup.ui.market.ui.drawables

import android.content.Context
import com.squareup.ui.mosaic.core.ImmutableDrawableRef
import com.squareup.ui.mosaic.drawables.MaskedDrawable

public class MaskedDrawableRef(
  public val context: Context
) : ImmutableDrawableRef<MaskedDrawableModel, MaskedDrawable>() {
  override fun createDrawable(model: MaskedDrawableModel): MaskedDrawable {
    return MaskedDrawable(
        delegate = model.delegate!!.toDrawable(context),
        mask = model.mask!!.toDrawable(context)
    )
  }
}
