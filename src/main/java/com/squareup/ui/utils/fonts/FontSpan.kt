/*
 * A text span that draws with a font resource. The font is loaded through the application context
 * on first measure or draw, then reused. The span also turns on anti-aliasing and subpixel
 * positioning. The family name passed to TypefaceSpan goes unused, since the typeface is set
 * directly on the paint.
 */
package com.squareup.ui.utils.fonts

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

class FontSpan(context: Context, @FontRes private val fontId: Int) : TypefaceSpan(UNUSED_FAMILY) {
  private val appContext = context.applicationContext

  private val font: Typeface by lazy {
    ResourcesCompat.getFont(appContext, fontId)!!
  }

  override fun updateMeasureState(paint: TextPaint) = applyFont(paint)

  override fun updateDrawState(ds: TextPaint) = applyFont(ds)

  private fun applyFont(paint: Paint) {
    paint.typeface = font
    paint.configureOptimalTextFlags()
  }
}
