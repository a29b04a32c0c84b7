/*
 * Loads a font-family XML resource into a lookup from style and weight to font resource id, then
 * resolves Typefaces from it. The constructor walks each font child of the root element, reads its
 * font, style and weight attributes through the theme, and records them in one SparseIntArray per
 * Style. Instances are created only through loadFromResource, which caches them by resource id.
 * The XML is therefore parsed once per id, and the Context of the first caller is the one used for
 * parsing.
 */
package com.squareup.ui.text.textappearance

import android.content.Context
import android.graphics.Typeface
import android.util.SparseIntArray
import com.squareup.sdk.reader.api.R
import com.squareup.ui.android.xml.TagVisitor
import com.squareup.ui.android.xml.nextChildTag
import com.squareup.ui.android.xml.nextSiblingTag
import com.squareup.ui.fonts.utils.getFont as getFontById
import java.util.EnumMap
import org.xmlpull.v1.XmlPullParser

class FontFamily private constructor(
  context: Context,
  fontFamilyId: Int
) {
  private val weights: EnumMap<Style, SparseIntArray> = EnumMap(Style::class.java)

  init {
    Style.values().forEach { weights[it] = SparseIntArray(4) }

    val xml = context.resources.getXml(fontFamilyId)
    try {
      val visitor = TagVisitor(xml, xml)

      // Move to the root element and make sure it is a font family.
      check(visitor.parser.next() == XmlPullParser.START_DOCUMENT) { "Not at beginning of visitRoot" }
      check(visitor.parser.nextChildTag()) { "No root element found" }
      require(visitor.parser.name == FONT_FAMILY_TAG) {
        "Root differs: ${visitor.parser.name} != $FONT_FAMILY_TAG"
      }

      if (visitor.parser.nextChildTag()) {
        do {
          if (visitor.parser.name == FONT_TAG) {
            var style = Style.NORMAL
            var weight = 0
            var fontResourceId = 0

            visitor.visitStyledAttributes(context.theme, R.styleable.FontFamilyFont) {
              when (name) {
                FONT_ATTRIBUTE -> {
                  fontResourceId = styled.getResourceId(
                      R.styleable.FontFamilyFont_font, 0
                  )
                }
                FONT_STYLE_ATTRIBUTE -> {
                  style = styled.getInt(
                      R.styleable.FontFamilyFont_fontStyle, Style.NORMAL.attributeValue
                  )
                      .toStyle()
                }
                FONT_WEIGHT_ATTRIBUTE -> {
                  weight = styled.getInt(R.styleable.FontFamilyFont_fontWeight, weight)
                }
              }
            }

            // A font missing attributes is stored as NORMAL, weight 0 and id 0; a repeated style
            // and weight pair overwrites the earlier entry.
            weights[style]!!.put(weight, fontResourceId)
          }
        } while (visitor.parser.nextSiblingTag())
      }
    } finally {
      xml.close()
    }
  }

  fun getFont(
    context: Context,
    weight: Int,
    style: Style = Style.NORMAL
  ): Typeface {
    // A weight with no entry for the style reads as 0 from SparseIntArray.
    return getFontById(context, weights[style]!!.get(weight))!!
  }

  companion object {
    private val fontFamilyCache = mutableMapOf<Int, FontFamily>()

    fun loadFromResource(
      context: Context,
      fontFamilyId: Int
    ): FontFamily {
      return fontFamilyCache.getOrPut(fontFamilyId, { FontFamily(context, fontFamilyId) })
    }
  }
}
