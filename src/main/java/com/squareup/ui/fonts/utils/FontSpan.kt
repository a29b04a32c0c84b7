package com.squareup.ui.fonts.utils

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/**
 * Span that replaces the font when it's applied to a [android.text.SpannableString].
 */
class FontSpan(
  context: Context,
  @FontRes private val fontId: Int
) : TypefaceSpan("sans-serif") {
  // Using applicationContext to prevent closure being able to leak the given context
  private val appContext: Context = context.applicationContext
  /**
   * Loaded on first use and then reused for every measure and draw; the !! throws if the font
   * resource resolves to null.
   */
  private val font: Typeface by lazy {
    ResourcesCompat.getFont(appContext, fontId)!!
  }

  /**
   * Measuring and drawing must both set the same typeface, or line widths won't match the drawn
   * glyphs.
   */
  override fun updateMeasureState(paint: TextPaint) {
    applyFont(paint)
  }

  override fun updateDrawState(ds: TextPaint) {
    applyFont(ds)
  }

  private fun applyFont(paint: Paint) {
    paint.typeface = font
    paint.configureOptimalTextFlags()
  }
}
