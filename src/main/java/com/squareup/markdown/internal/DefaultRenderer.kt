/*
 * Fallback renderer for node types that have no entry in the renderer map. A leaf appends its
 * source slice verbatim, and any other node sends each child back through dispatch.
 */
package com.squareup.markdown.internal

import androidx.compose.ui.text.AnnotatedString
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.ast.LeafASTNode
import org.intellij.markdown.ast.getTextInNode

object DefaultRenderer : NodeRenderer {
  override fun renderNode(
    rawMarkdownText: String,
    node: ASTNode,
    builder: AnnotatedString.Builder
  ) {
    if (node is LeafASTNode) {
      builder.append(node.getTextInNode(rawMarkdownText))
    } else {
      builder.renderChildren(rawMarkdownText, node.children)
    }
  }
}
