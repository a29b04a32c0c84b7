/*
 * Renders an ordered or unordered list as one indented paragraph, one line per item. Each line
 * starts with the prefix computed from the item's zero-based index.
 */
package com.squareup.markdown.internal

import androidx.compose.ui.text.AnnotatedString
import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.ast.findChildOfType

internal class ListRenderer(private val listItemPrefix: (index: Int) -> String) :
  NodeRenderer {

  override fun renderNode(
    rawMarkdownText: String,
    node: ASTNode,
    builder: AnnotatedString.Builder
  ) {
    builder.withIndentedParagraph {
      node.children
        .filter { it.type == MarkdownElementTypes.LIST_ITEM }
        .forEachIndexed { index, element ->
          if (index > 0) {
            append('\n')
          }

          append(listItemPrefix(index))
          // Only the item's first paragraph is rendered, so an item without one shows just its
          // prefix.
          element.findChildOfType(MarkdownElementTypes.PARAGRAPH)?.let {
            renderNode(rawMarkdownText, it)
          }
        }
    }
  }
}
