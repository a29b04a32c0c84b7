/*
 * Reads a style resource id from a TypedArray attribute into a text appearance model; an unset
 * attribute gives 0.
 */
package com.squareup.ui.mosaic.core

import android.content.res.TypedArray
import androidx.annotation.StyleableRes

fun TypedArray.getTextAppearanceModel(@StyleableRes styleable: Int): StyleTextAppearanceModel =
  StyleTextAppearanceModel(getResourceId(styleable, 0))
