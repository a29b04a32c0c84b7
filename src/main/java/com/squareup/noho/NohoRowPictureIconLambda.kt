/*
 * Loads the drawable resource through the given context each time; the !! throws when it comes
 * back null.
 */
package com.squareup.noho

import android.content.Context
import android.graphics.drawable.Drawable

internal class NohoRowPictureIconLambda(private val drawableId: Int) :
    (Context) -> Drawable {
  override fun invoke(context: Context): Drawable = context.getDrawable(drawableId)!!
}
