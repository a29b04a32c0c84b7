package com.squareup.noho

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import com.squareup.ui.model.resources.DrawableProvider

/**
 * A drawable provider that tints the loaded resources with the associated context theme.
 */
internal data class CompatResourceDrawableProvider(
  val id: Int
) : DrawableProvider {
  override fun toDrawable(context: Context): Drawable {
    // Throws if the resource cannot be loaded rather than returning null.
    return AppCompatResources.getDrawable(context, id)!!
  }
}
