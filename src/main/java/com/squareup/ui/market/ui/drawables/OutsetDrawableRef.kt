/*
 * Converts an outset model into an OutsetDrawable: the child model becomes the delegate, and each
 * of the four dimensions is resolved to an offset with the stored context.
 */
package com.squareup.ui.market.ui.drawables

import android.content.Context
import com.squareup.ui.mosaic.core.ImmutableDrawableRef

public class OutsetDrawableRef(
  public val context: Context
) : ImmutableDrawableRef<OutsetDrawableModel, OutsetDrawable>() {
  override fun createDrawable(model: OutsetDrawableModel): OutsetDrawable {
    // Left and right are read through calls that take the context, while top and bottom are plain
    // properties. Every side must be non-null.
    return OutsetDrawable(
        delegate = model.subModel!!.toDrawable(context),
        leftOutset = model.outset.left(context)!!.toOffset(context),
        topOutset = model.outset.top!!.toOffset(context),
        rightOutset = model.outset.right(context)!!.toOffset(context),
        bottomOutset = model.outset.bottom!!.toOffset(context)
    )
  }
}
