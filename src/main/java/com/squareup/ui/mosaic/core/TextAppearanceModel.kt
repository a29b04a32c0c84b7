/*
 * Parcelable description of text styling that can become a SquareTextAppearance for a given
 * context.
 */
package com.squareup.ui.mosaic.core

import android.content.Context
import android.os.Parcelable

import com.squareup.ui.utils.fonts.SquareTextAppearance

interface TextAppearanceModel : Parcelable {
  fun toAppearance(context: Context): SquareTextAppearance
}
