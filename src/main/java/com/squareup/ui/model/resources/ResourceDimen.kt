/*
 * Resolves one dimension resource id against a Context in three numeric forms.
 */
package com.squareup.ui.model.resources

import android.content.Context
import androidx.annotation.DimenRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResourceDimen(@DimenRes val id: Int) : DimenModel() {
  /**
   * Offset truncates to whole pixels, while size rounds and keeps any nonzero value at least one
   * pixel.
   */
  override fun toOffset(context: Context) = context.resources.getDimensionPixelOffset(id)
  override fun toSize(context: Context) = context.resources.getDimensionPixelSize(id)
  override fun toFloat(context: Context) = context.resources.getDimension(id)
}
