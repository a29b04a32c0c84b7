/*
 * Renders emphasis, strong text and link text by applying one span style around the node's
 * children, skipping the given number of delimiter children at each end.
 */
package com.squareup.markdown.internal

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import org.intellij.markdown.ast.ASTNode

internal class StyledBranchRenderer(
  private val style: SpanStyle,
  private val numberOfChildrenToTrim: Int
) : NodeRenderer {

  override fun renderNode(
    rawMarkdownText: String,
    node: ASTNode,
    builder: AnnotatedString.Builder
  ) {
    builder.withStyle(style) {
      renderChildren(rawMarkdownText, node.childrenSubList(numberOfChildrenToTrim))
    }
  }
}
