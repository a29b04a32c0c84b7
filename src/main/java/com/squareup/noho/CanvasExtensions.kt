/*
 * Supplies drawing helpers that place drawables and text by their measured sizes; the TextPaint
 * built from a text appearance style is what the measuring and centred-text helpers take.
 */
package com.squareup.noho

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextPaint
import androidx.annotation.StyleRes
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.utils.fonts.SquareTextAppearance
import com.squareup.ui.utils.fonts.getFont

internal fun Drawable.setBoundsIn(rect: Rect) {
  // Centres vertically only. For example, a rect height of 48 and an intrinsic height of 24 give
  // topPadding 12, so the bounds run from top+12 to top+36 at the left edge. A drawable taller
  // than the rect gets negative padding and spills out evenly.
  val topPadding = (rect.height() - intrinsicHeight) / 2
  setBounds(
      rect.left,
      rect.top + topPadding,
      rect.left + intrinsicWidth,
      rect.top + topPadding + intrinsicHeight
  )
}

internal fun TextPaint.textWidth(text: String): Int {
  val textBounds = Rect()

  // Measures the glyph bounding box of the whole string, not the paint's advance width.
  getTextBounds(text, 0, text.length, textBounds)

  return textBounds.width()
}

internal fun Context.createTextPaintFromTextAppearance(
  @StyleRes appearanceId: Int
): TextPaint {

  return TextPaint().apply {
    // Applies the appearance to a fresh theme, so the attributes resolve without changing the
    // context's own theme.
    resources.newTheme()
        .apply {
          applyStyle(appearanceId, true)
        }
        .obtainStyledAttributes(R.styleable.NohoTextAppearance)
        .also {
          try {
            flags = Paint.ANTI_ALIAS_FLAG or
                Paint.SUBPIXEL_TEXT_FLAG

            val textFont = it.getResourceId(
                R.styleable.NohoTextAppearance_android_fontFamily, 0
            )

            val textFontSelection = it.getResourceId(
                R.styleable.NohoTextAppearance_sqFontSelection, 0
            )

            // The Square font selection is used only when android:fontFamily is absent. Otherwise
            // getFont receives textFont, which is 0 if neither attribute is set.
            if (textFont == 0 && textFontSelection != 0) {
              SquareTextAppearance.loadFromStyle(this@createTextPaintFromTextAppearance, appearanceId)
                  .let { typeface = it.getTypeface(this@createTextPaintFromTextAppearance) }
            } else {
              typeface = getFont(this@createTextPaintFromTextAppearance, textFont)
            }

            textSize = it.getDimension(
                R.styleable.NohoTextAppearance_android_textSize, 0f
            )

            textAlign = Paint.Align.LEFT
            style = Paint.Style.FILL
            color = it.getColor(R.styleable.NohoTextAppearance_android_textColor, Color.BLACK)
          } finally {
            // Recycling in finally returns the TypedArray even if font loading throws.
            it.recycle()
          }
        }
  }
}

internal fun Canvas.drawTextCenteredAt(
  text: String,
  leftX: Float,
  centerY: Float,
  paint: TextPaint
) {
  // Ascent is negative and descent positive, so subtracting their mean moves the baseline until
  // the glyphs' middle sits on centerY. For example, ascent -20 and descent 6 put the baseline at
  // centerY + 7.
  drawText(
      text,
      leftX,
      centerY - ((paint.ascent() + paint.descent()) / 2),
      paint
  )
}
