/*
 * Color helpers on ARGB ints: toTransparent keeps red, green and blue but sets alpha to 0, so
 * opaque 0xFF336699 becomes 0x00336699, and asColorModel wraps the int in FixedColorModel.
 */
package com.squareup.ui.market.ui.extensions

import android.graphics.Color
import com.squareup.ui.model.resources.FixedColorModel

/**
 * Adjusts the alpha of this ARGB color integer to 0
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
internal fun Int.toTransparent(): Int = Color.argb(0, Color.red(this), Color.green(this), Color.blue(this))

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation", ReplaceWith(""))
fun Int.asColorModel(): FixedColorModel = FixedColorModel(this)
