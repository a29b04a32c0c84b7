/*
 * Reads a text appearance style, including the custom font selection and line height attributes,
 * into an immutable value and applies it to a TextView. loadFromStyle resolves attributes from an
 * AttributeSet layered over the style resource. getTypeface picks a typeface from the
 * FontSelection or from a plain font resource. setTextAppearance copies the values onto the view
 * and leaves an unset size or typeface untouched.
 */
package com.squareup.ui.text.textappearance

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import com.squareup.sdk.reader.api.R
import com.squareup.ui.fonts.utils.getFont as getFontById
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.text.AllCapsTransformationMethod

/**
 * Contains the necessary information to create a text appearance that is functionally
 * equivalent to a standard Android TextAppearance but can use [FontSelection]s.
 */
data class SquareTextAppearance(
  val fontSelection: FontSelection?,
  val textStyle: Int,
  val textSize: Float,

  val textColor: ColorStateList? = null,
  val textAllCaps: Boolean = false,
  val letterSpacing: Float = 0f,
  val legacyFontId: Int = 0,
  val lineHeight: Float = 0f
) {

  fun getTypeface(context: Context): Typeface? {
    var typeface: Typeface? = null

    if (fontSelection != null) {
      typeface = fontSelection.getFont(context, textStyle)
    }

    if (typeface != null) {
      return typeface
    }

    // FontSelection.getFont returns a non-null Typeface, so this fallback is reached only when no
    // selection is set; a zero id leaves the result null.
    if (legacyFontId != 0) {
      typeface = getFontById(context, legacyFontId)
    }

    return typeface
  }

  companion object {
    fun loadFromStyle(
      context: Context,
      appearanceId: Int
    ) = loadFromStyle(context, null, appearanceId)

    fun loadFromStyle(
      context: Context,
      attrs: AttributeSet?,
      appearanceId: Int
    ): SquareTextAppearance {
      val typedArray = context.obtainStyledAttributes(
          attrs,
          R.styleable.ExtraTextAppearance,
          0,
          appearanceId
      )

      try {
        var resId = typedArray.getResourceId(R.styleable.ExtraTextAppearance_sqFontSelection, 0)
        val fontSelection = if (resId == 0) null else FontSelection(context, resId)
        var textStyle = typedArray.getInt(R.styleable.ExtraTextAppearance_android_textStyle, 0)
        val textSize = typedArray.getDimensionPixelSize(R.styleable.ExtraTextAppearance_android_textSize, 0)

        // An explicit android:fontFamily becomes the legacy font and clears textStyle, so a
        // FontSelection then resolves its normal-weight, upright font.
        resId = typedArray.getResourceId(R.styleable.ExtraTextAppearance_android_fontFamily, 0)
        var fontId = 0
        if (resId != 0) {
          textStyle = 0
          fontId = resId
        }

        // Line height falls back to the text size in pixels, or to 0 when no size is set; for
        // example, a 16px size with no sqLineHeight gives 16f.
        return SquareTextAppearance(
            fontSelection = fontSelection,
            textStyle = textStyle,
            textSize = if (typedArray.hasValue(R.styleable.ExtraTextAppearance_android_textSize)) {
              textSize.toFloat()
            } else {
              // NaN marks an absent size, so setTextAppearance keeps the view's current size.
              Float.NaN
            },
            textColor = typedArray.getColorStateList(R.styleable.ExtraTextAppearance_android_textColor),
            textAllCaps = typedArray.getBoolean(R.styleable.ExtraTextAppearance_android_textAllCaps, false),
            legacyFontId = fontId,
            letterSpacing = typedArray.getFloat(R.styleable.ExtraTextAppearance_android_letterSpacing, 0f),
            lineHeight = typedArray.getDimension(
                R.styleable.ExtraTextAppearance_sqLineHeight,
                textSize.toFloat()
            )
        )
      } finally {
        typedArray.recycle()
      }
    }
  }
}

fun TextView.setTextAppearance(textAppearance: SquareTextAppearance) {
  textAppearance.getTypeface(context)?.let {
    // Only replace the current typeface when the appearance actually provides one.
    typeface = it
  }
  if (!textAppearance.textSize.isNaN()) {
    setTextSize(TypedValue.COMPLEX_UNIT_PX, textAppearance.textSize)
  }
  // Only the all-caps state is reconciled. If it already matches, any existing method is kept;
  // enabling it replaces the current method, and disabling it replaces an
  // AllCapsTransformationMethod with null.
  if (transformationMethod is AllCapsTransformationMethod != textAppearance.textAllCaps) {
    transformationMethod = if (textAppearance.textAllCaps) AllCapsTransformationMethod(
        context
    ) else null
  }
  // Letter spacing is always written, so an appearance without it resets spacing to 0; text color
  // is set only when present.
  letterSpacing = textAppearance.letterSpacing
  textAppearance.textColor?.let { setTextColor(it) }
}
