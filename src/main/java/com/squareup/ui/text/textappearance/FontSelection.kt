package com.squareup.ui.text.textappearance

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.text.style.StyleSpan
import com.squareup.sdk.reader.api.R
import com.squareup.ui.internal.androidstyles.styleAsTheme

/**
 * Used to create new fonts and transform text into new fonts.
 *
 * It should be defined like so:
 *
 * ```
 * <FontSelection>
 *   <item name="android:fontFamily">@font/prosemono</item>
 *   <item name="sqNormalWeight">300</item>
 *   <item name="sqBoldWeight">400</item>
 * </FontSelection>
 * ```
 *
 * Non-bold text uses the `sqNormalWeight` font of the family, bold text the `sqBoldWeight` one.
 */
class FontSelection(
  private val fontFamily: FontFamily,
  private val normalWeight: Int,
  private val boldWeight: Int,
) {
  /**
   * Reads the family and both weights from a FontSelection style resource.
   */
  constructor(
    context: Context,
    fontSelectionId: Int,
  ) : this(Params(context, fontSelectionId))

  private constructor(all: Params) : this(all.fontFamily, all.normalWeight, all.boldWeight)

  fun getFont(
    context: Context,
    style: Int
  ): Typeface {

    // Bit 1 is italic and bit 0 is bold, so 3 selects the bold italic font.
    val italic = (style and 0b10) != 0
    val bold = (style and 0b01) != 0

    return fontFamily.getFont(
        context,
        if (bold) boldWeight else normalWeight,
        if (italic) Style.ITALIC else Style.NORMAL
    )
  }

  fun transform(
    context: Context,
    source: Spannable
  ): Spannable {
    val result = SpannableStringBuilder(source)

    // Spans are read from the source but removed from the copy, so removal does not disturb
    // iteration.
    source.getSpans(0, source.length, StyleSpan::class.java)
        .forEach { span ->
          val start = source.getSpanStart(span)
          val end = source.getSpanEnd(span)

          result.removeSpan(span)
          val font = getFont(context, span.style)
          // Flags 0 keeps the default span behaviour rather than copying the original span's
          // flags.
          result.setSpan(ConcreteFontSpan(font), start, end, 0)
        }

    return result
  }

  /**
   * Extracts params since kotlin has no way to return multiple parameters or
   * initialize member variables when using a secondary constructor.
   */
  private class Params(
    context: Context,
    fontSelectionId: Int
  ) {
    lateinit var fontFamily: FontFamily
    var normalWeight: Int = 0
    var boldWeight: Int = 0

    init {
      val params = context.styleAsTheme(fontSelectionId)
          .obtainStyledAttributes(R.styleable.FontSelection)

      try {
        fontFamily = FontFamily.loadFromResource(
            context, params.getResourceId(R.styleable.FontSelection_android_fontFamily, 0)
        )
        // An unset weight falls back to 0, which only resolves if the family declares weight 0.
        normalWeight = params.getInt(R.styleable.FontSelection_sqNormalWeight, 0)
        boldWeight = params.getInt(R.styleable.FontSelection_sqBoldWeight, 0)
      } finally {
        params.recycle()
      }
    }
  }
}

private class ConcreteFontSpan(val typeface: Typeface) : MetricAffectingSpan() {
  /**
   * Measurement uses the same typeface as drawing so layout widths match rendered text.
   */
  override fun updateMeasureState(p: TextPaint) = updateDrawState(p)

  override fun updateDrawState(
    p: TextPaint
  ) {
    p.typeface = typeface
  }
}
