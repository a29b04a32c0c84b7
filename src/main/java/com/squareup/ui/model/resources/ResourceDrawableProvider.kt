/*
 * Loads a drawable resource through AppCompat, freshly on each toDrawable call, given a Context.
 */
package com.squareup.ui.model.resources

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

data class ResourceDrawableProvider(@DrawableRes val drawableId: Int) : DrawableProvider {
  /**
   * The !! throws if no drawable loads.
   */
  override fun toDrawable(context: Context) =
    AppCompatResources.getDrawable(context, drawableId)!!
}
