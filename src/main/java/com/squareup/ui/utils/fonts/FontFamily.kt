/*
 * Reads a font-family XML resource into a table of font resource ids keyed by style, then by
 * weight, and turns entries of that table into Typefaces on request. Parsing happens once, in the
 * constructor. The companion keeps one instance per family resource id, so later lookups with any
 * Context reuse the first parse.
 */
package com.squareup.ui.utils.fonts

import android.content.Context
import android.graphics.Typeface
import android.util.SparseIntArray
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.utils.xml.visitXml
import java.util.EnumMap

class FontFamily private constructor(context: Context, fontFamilyId: Int) {
  /**
   * Filled for every Style in init before parsing starts, so the !! lookups below always find a
   * map for each style.
   */
  private val weights: MutableMap<Style, SparseIntArray> = EnumMap(Style::class.java)

  fun forEachWeightAndStyle(block: (weight: Int, style: Style, fontId: Int) -> Unit) {
    weights.forEach { (style, weightToFont) ->
      for (i in 0 until weightToFont.size()) {
        block(weightToFont.keyAt(i), style, weightToFont.valueAt(i))
      }
    }
  }

  /**
   * The weight must match a parsed entry exactly; there is no nearest-weight fallback.
   */
  fun getFont(
    context: Context,
    weight: Int,
    style: Style = Style.NORMAL
  ): Typeface = com.squareup.ui.utils.fonts.getFont(context, weights[style]!!.get(weight))!!

  init {
    // Initialize the per-style maps.
    Style.entries.forEach { style -> weights[style] = SparseIntArray(5) }

    // Build our font map from the given font family resource.
    context.resources.visitXml(fontFamilyId) {
      visitRoot(FONT_FAMILY_TAG) {
        visitChildren(FONT_TAG) {
          var fontStyle = Style.NORMAL
          var fontWeight = 0
          var fontId = 0
          visitStyledAttributes(context.theme, R.styleable.SQFontFamilyFont) {
            when (name) {
              FONT_STYLE_ATTRIBUTE ->
                fontStyle = styled.getInt(
                    R.styleable.SQFontFamilyFont_fontStyle, Style.NORMAL.attributeValue
                )
                  .toStyle()

              FONT_WEIGHT_ATTRIBUTE ->
                fontWeight = styled.getInt(R.styleable.SQFontFamilyFont_fontWeight, fontWeight)

              FONT_ATTRIBUTE ->
                fontId = styled.getResourceId(R.styleable.SQFontFamilyFont_font, 0)
            }
          }
          // Record the font for this weight and style.
          weights[fontStyle]!!.put(fontWeight, fontId)
        }
      }
    }
  }

  companion object {
    private val fontFamilyCache = mutableMapOf<Int, FontFamily>()

    fun loadFromResource(
      context: Context,
      fontFamilyId: Int
    ): FontFamily = fontFamilyCache[fontFamilyId] ?: FontFamily(context, fontFamilyId).let {
      fontFamilyCache[fontFamilyId] = it
      it
    }
  }
}
