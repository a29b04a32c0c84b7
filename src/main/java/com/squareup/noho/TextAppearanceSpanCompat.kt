/*
 * Extends TextAppearanceSpan so that text color and typeface come from a style loaded through
 * SquareTextAppearance, and colorList, when given, replaces the style's color. Both overrides call
 * super first and then overwrite its values, so these settings win over what the base span
 * applied.
 */
package com.squareup.noho

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextPaint
import android.text.style.TextAppearanceSpan
import com.squareup.marketfont.MarketUtils
import com.squareup.ui.utils.fonts.SquareTextAppearance

/**
 * A compat [TextAppearanceSpan] that also applies the appearance's typeface and text color
 * (or the given [colorList], if any).
 */
class TextAppearanceSpanCompat(
  val context: Context,
  appearanceId: Int,
  private val colorList: ColorStateList? = null,
) : TextAppearanceSpan(context, appearanceId) {

  private val appearance = SquareTextAppearance.loadFromStyle(context, appearanceId)

  private fun getEffectiveColorList(): ColorStateList? = colorList ?: appearance.textColor

  override fun updateDrawState(ds: TextPaint) {
    super.updateDrawState(ds)
    // The color is picked for the paint's drawableState and falls back to the list's default; with
    // no list at all, the color set by super stays.
    getEffectiveColorList()?.let { colorList ->
      ds.color = colorList.getColorForState(ds.drawableState, colorList.defaultColor)
    }
  }

  override fun updateMeasureState(paint: TextPaint) {
    super.updateMeasureState(paint)
    paint.typeface = appearance.getTypeface(context)
    MarketUtils.configureOptimalPaintFlags(paint)
  }
}
