/*
 * Parcelable text appearance that stores a style resource id and loads a SquareTextAppearance from
 * that style on request.
 */
package com.squareup.ui.mosaic.core

import android.content.Context

import com.squareup.ui.utils.fonts.SquareTextAppearance
import kotlinx.parcelize.Parcelize

@Parcelize
data class StyleTextAppearanceModel(val appearanceId: Int) : TextAppearanceModel {
  override fun toAppearance(context: Context): SquareTextAppearance {
    return SquareTextAppearance.loadFromStyle(context, appearanceId)
  }
}
