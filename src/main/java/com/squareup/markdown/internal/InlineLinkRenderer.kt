/*
 * Renders a Markdown inline link as its link text, tagged with the destination URL so that a click
 * can be resolved to that URL.
 */
package com.squareup.markdown.internal

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.withAnnotation
import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.ast.findChildOfType
import org.intellij.markdown.ast.getTextInNode

internal object InlineLinkRenderer : NodeRenderer {
  @OptIn(ExperimentalTextApi::class)
  override fun renderNode(
    rawMarkdownText: String,
    node: ASTNode,
    builder: AnnotatedString.Builder
  ) {
    val linkDestination = node.findChildOfType(MarkdownElementTypes.LINK_DESTINATION)
      ?.getTextInNode(rawMarkdownText)
      ?.toString()

    val linkText = node.findChildOfType(MarkdownElementTypes.LINK_TEXT)

    // If either child is absent, the link adds no text.
    if (linkDestination != null && linkText != null) {
      // MarkdownParser.parse looks up this tagged string annotation on click, and the
      // UrlAnnotation carries the same URL as a standard link marker.
      builder.withAnnotation(ANNOTATION_TAG_INLINE_LINK, linkDestination) {
        builder.withAnnotation(UrlAnnotation(linkDestination)) {
          builder.renderNode(rawMarkdownText, linkText)
        }
      }
    }
  }
}
