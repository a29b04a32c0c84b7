/*
 * Wraps a ColorStateList in FixedColorListModel so it can serve as a color list model.
 */
package com.squareup.ui.market.ui.extensions

import android.content.res.ColorStateList
import com.squareup.ui.model.resources.FixedColorListModel

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun ColorStateList.asModel() = FixedColorListModel(this)
