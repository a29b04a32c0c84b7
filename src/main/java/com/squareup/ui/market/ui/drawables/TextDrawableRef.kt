/*
 * Resolves a text model against the stored context, feeding the appearance's typeface, size and
 * color into a TextDrawable with the evaluated text.
 */
package com.squareup.ui.market.ui.drawables

import android.content.Context
import com.squareup.ui.mosaic.core.ImmutableDrawableRef
import com.squareup.ui.mosaic.drawables.TextDrawable

public class TextDrawableRef(
  public val context: Context
) : ImmutableDrawableRef<TextDrawableModel, TextDrawable>() {
  override fun createDrawable(model: TextDrawableModel): TextDrawable {
    val appearance = model.textAppearance.toAppearance(context)
    // The typeface and color must be non-null, or the assertions throw.
    return TextDrawable(
        typeface = appearance.getTypeface(context)!!,
        context = context,
        text = model.text.evaluate(context),
        textSize = appearance.textSize,
        color = appearance.textColor!!
    )
  }
}
