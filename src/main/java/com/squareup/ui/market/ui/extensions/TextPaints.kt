/*
 * Applies the shared optimal text flags to a TextPaint, then also sets LINEAR_TEXT_FLAG without
 * clearing the others.
 */
package com.squareup.ui.market.ui.extensions

import android.graphics.Paint
import android.text.TextPaint
import com.squareup.ui.utils.fonts.configureOptimalTextFlags

@Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaic-deprecation")
fun TextPaint.configureOptimalTextFlagsSubpixel() {
  configureOptimalTextFlags()
  flags = flags or Paint.LINEAR_TEXT_FLAG
}
