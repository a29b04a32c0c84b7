/*
 * Wraps a color resource id so that a color state list can be resolved from it later, given a
 * Context.
 */
package com.squareup.ui.model.resources

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import kotlinx.parcelize.Parcelize

/**
 * A [ColorModel] whose value comes from
 * a color resource.
 */
@Parcelize
data class ResourceColor(@ColorRes val colorId: Int) : ColorModel {
  override fun toColorStateList(context: Context): ColorStateList {
    // The !! throws if ContextCompat finds no list for this id.
    return ContextCompat.getColorStateList(context, colorId)!!
  }
}
