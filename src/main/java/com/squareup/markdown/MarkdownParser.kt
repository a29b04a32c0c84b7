/*
 * Turns raw Markdown into Compose styled text. buildAnnotatedString parses the input with a
 * CommonMark parser and walks the tree into an AnnotatedString builder. parse wraps that result in
 * a TextValue whose click callback passes the URL of a clicked inline link to the caller.
 */
package com.squareup.markdown

import androidx.compose.ui.text.AnnotatedString
import com.squareup.markdown.internal.ANNOTATION_TAG_INLINE_LINK
import com.squareup.markdown.internal.renderNode
import com.squareup.ui.market.text.TextValue
import org.intellij.markdown.flavours.commonmark.CommonMarkFlavourDescriptor

object MarkdownParser {
  /**
   * Created on first use and reused for every later parse.
   */
  private val internalParser by lazy {
    org.intellij.markdown.parser.MarkdownParser(CommonMarkFlavourDescriptor())
  }

  fun parse(
    rawMarkdownText: String,
    linkClickHandler: (url: String) -> Unit
  ): TextValue {
    val annotatedString = buildAnnotatedString(rawMarkdownText)
    return TextValue(annotatedString) { clickedAnnotations ->
      clickedAnnotations
        .firstOrNull { it.tag == ANNOTATION_TAG_INLINE_LINK }
        ?.let { range ->
          linkClickHandler(range.item)
        }
    }
  }

  fun buildAnnotatedString(rawMarkdownText: String): AnnotatedString {
    val builder = AnnotatedString.Builder()

    val tree = internalParser.buildMarkdownTreeFromString(rawMarkdownText)
    builder.renderNode(rawMarkdownText, tree)

    return builder.toAnnotatedString()
  }
}
