/*
 * Picks fonts from a FontFamily by Typeface style bits and rewrites spans to use them. A selection
 * theme style supplies the family and the weights for regular and bold text. getFont serves direct
 * lookups, and transform swaps each StyleSpan in a copy of the text for a span that sets that
 * font.
 */
package com.squareup.ui.utils.fonts

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.text.style.StyleSpan
import androidx.annotation.StyleRes
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.utils.themes.styleAsTheme
import com.squareup.ui.internal.utils.themes.withStyledAttributes

class FontSelection(
  private val fontFamily: FontFamily,
  private val normalWeight: Int,
  private val boldWeight: Int
) {
  constructor(context: Context, @StyleRes fontSelectionId: Int) : this(
      Params(context, fontSelectionId)
  )

  private constructor(all: Params) : this(all.fontFamily, all.normalWeight, all.boldWeight)

  fun getFont(
    context: Context,
    style: Int
  ): Typeface {
    // The bits are tested separately, so Typeface.BOLD_ITALIC (3) gives boldWeight with
    // Style.ITALIC, and 0 gives normalWeight with Style.NORMAL.
    val italic = (style and Typeface.ITALIC) != 0
    val weight = if ((style and Typeface.BOLD) != 0) boldWeight else normalWeight
    val fontStyle = if (italic) Style.ITALIC else Style.NORMAL

    return fontFamily.getFont(context, weight, fontStyle)
  }

  fun transform(
    context: Context,
    source: Spannable
  ): Spannable {
    // The copy carries the same span objects, so spans found on source can be removed from it
    // while the input stays unchanged; spans of other types are kept.
    val spannable = SpannableStringBuilder(source)

    // Replace each StyleSpan with a ConcreteFontSpan.
    source.getSpans(0, source.length, StyleSpan::class.java)
      .forEach {
        val start = source.getSpanStart(it)
        val end = source.getSpanEnd(it)
        spannable.removeSpan(it)
        spannable.setSpan(
          ConcreteFontSpan(getFont(context, it.style)),
          start,
          end,
          0
        )
      }
    return spannable
  }

  private class ConcreteFontSpan(val typeface: Typeface) : MetricAffectingSpan() {

    /**
     * Measuring with the same typeface used for drawing keeps layout widths in line with the drawn
     * glyphs.
     */
    override fun updateMeasureState(paint: TextPaint) {
      updateDrawState(paint)
    }

    override fun updateDrawState(paint: TextPaint) {
      paint.typeface = typeface
    }
  }

  /** Bundle our params for creating the FontSelection */
  private class Params(
    context: Context,
    @StyleRes fontSelectionId: Int
  ) {
    lateinit var fontFamily: FontFamily
    var normalWeight = 0
    var boldWeight = 0

    init {
      context.styleAsTheme(fontSelectionId)
        .withStyledAttributes(R.styleable.FontSelection) {
          val familyId = getResourceId(R.styleable.FontSelection_android_fontFamily, 0)
          fontFamily = FontFamily.loadFromResource(context, familyId)
          // A weight missing from the style reads as 0.
          normalWeight = getInt(R.styleable.FontSelection_sqNormalWeight, 0)
          boldWeight = getInt(R.styleable.FontSelection_sqBoldWeight, 0)
        }
    }
  }
}
