/*
 * Marks text wrapped in color tags with a foreground color span. tagsToHandle maps the plain tags
 * to custom tag names. handleTag records the output length at an opening tag and spans from there
 * to the length at the closing tag.
 */
package com.squareup.text.html

import android.text.Editable
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import java.util.Collections
import org.xml.sax.XMLReader

/**
 * Parses the `<color></color>` html tag, replacing it with a [ForegroundColorSpan] carrying the provided [textColor].
 */
class ColorTagParser(private val textColor: Int) : TagParser {

  /**
   * This holds the output length at the latest opening tag, and stays -1 until one is seen.
   */
  private var lastStart = -1

  override fun tagsToHandle() = Collections.unmodifiableMap(
      linkedMapOf(
          HtmlText.openTag(COLOR_TAG) to HtmlText.openTag(HtmlText.customTag(COLOR_TAG)),
          HtmlText.closeTag(COLOR_TAG) to HtmlText.closeTag(HtmlText.customTag(COLOR_TAG))
      )
  )

  override fun handleTag(
    opening: Boolean,
    tag: String,
    output: Editable,
    xmlReader: XMLReader
  ) {
    if (tag != HtmlText.customTag(COLOR_TAG)) return

    val end = output.length

    if (opening) {
      lastStart = end
    } else if (lastStart != end) { // Skip empty colors
      output.setSpan(ForegroundColorSpan(textColor), lastStart, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
  }

  companion object {
    private const val COLOR_TAG = "color"
  }
}
