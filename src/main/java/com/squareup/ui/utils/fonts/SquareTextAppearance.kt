package com.squareup.ui.utils.fonts

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.utils.themes.withStyledAttributes

/** A [TextAppearance][android.R.styleable.TextAppearance] with support for [FontSelection]. */
public data class SquareTextAppearance(
  val fontSelection: FontSelection?,
  val textStyle: Int,
  val textSize: Float,
  val textColor: ColorStateList? = null,
  val textAllCaps: Boolean = false,
  val letterSpacing: Float = 0f,
  val legacyFontId: Int = 0,
  val lineHeight: Float = 0f,
) {
  companion object {
    /** Load a [SquareTextAppearance] from an R.style object. */
    fun loadFromStyle(context: Context, @StyleRes appearanceId: Int): SquareTextAppearance =
      loadFromStyle(context, null, appearanceId)

    /**
     * Load a [SquareTextAppearance] from [attrs] and R.style object [appearanceId]. For example:
     *
     * ```
     * <style name="TS.Example.TextAppearance">
     *   <!--@attr=sqFontSelection-->
     *   <item name="sqFontSelection">@font/my_font_selection</item>
     *
     *   <!--@attr=android:textStyle-->
     *   <item name="android:textStyle">normal</item>
     *
     *   <!--@attr=android:textSize-->
     *   <item name="android:textSize">@dimen/example_text_size</item>
     * </style>
     * ```
     */
    fun loadFromStyle(
      context: Context,
      attrs: AttributeSet?,
      @StyleRes appearanceId: Int
    ): SquareTextAppearance {
      // The style is passed as the default style resource with no default attribute, so values set
      // directly in attrs override those from appearanceId.
      return context.withStyledAttributes(
        attrs,
        R.styleable.ExtraTextAppearance,
        defStyleAttr = 0,
        defStyleRes = appearanceId
      ) {
        // Zero means the attribute is absent, in which case no FontSelection is built and
        // fontSelection stays null.
        val sqFontSelection = getResourceId(R.styleable.ExtraTextAppearance_sqFontSelection, 0)
        val fontSelection = if (sqFontSelection != 0) FontSelection(context, sqFontSelection)
          else null

        val textStyle = getInt(R.styleable.ExtraTextAppearance_android_textStyle, 0)
        // Read as whole pixels, so a size of 14.6px becomes 14; the same rounded value is the
        // fallback line height below.
        val textSize = getDimensionPixelSize(R.styleable.ExtraTextAppearance_android_textSize, 0)

        // A nonzero id here is kept as legacyFontId and also forces textStyle to 0.
        val fontFamilyId = getResourceId(R.styleable.ExtraTextAppearance_android_fontFamily, 0)

        SquareTextAppearance(
          fontSelection,
          // If a textStyle and a fontFamily attr are specified
          // let the fontFamily attr trump the textStyle attribute.
          if (fontFamilyId != 0) 0 else textStyle,
          // NaN marks an unset size, which setTextAppearance leaves alone.
          if (hasValue(R.styleable.ExtraTextAppearance_android_textSize)) textSize.toFloat()
          else Float.NaN,
          getColorStateList(R.styleable.ExtraTextAppearance_android_textColor),
          getBoolean(R.styleable.ExtraTextAppearance_android_textAllCaps, false),
          getFloat(R.styleable.ExtraTextAppearance_android_letterSpacing, 0f),
          fontFamilyId,
          getDimension(R.styleable.ExtraTextAppearance_sqLineHeight, textSize.toFloat())
        )
      }
    }
  }

  /**
   * FontSelection takes priority; the legacy font is tried only when there is no selection or it
   * yields null. Returns null if neither applies.
   */
  fun getTypeface(context: Context): Typeface? {
    return fontSelection?.getFont(context, textStyle)
      ?: if (legacyFontId != 0) getFont(context, legacyFontId) else null
  }
}
