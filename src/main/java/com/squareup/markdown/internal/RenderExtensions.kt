/*
 * Drives rendering. renderNode looks up a node's type in a fixed map and falls back to
 * DefaultRenderer, and renderers recurse through renderChildren, so one call on the root walks the
 * whole tree into a single builder.
 */
package com.squareup.markdown.internal

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.sp
import org.intellij.markdown.IElementType
import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.ast.ASTNode

/**
 * The trim counts drop delimiter children so that their markers are not appended: one at each end
 * for `*a*` and for the brackets of link text, two for `**a**`. Ordered prefixes are 1-based, so
 * index 0 gives "1. ".
 */
private val nodeRenderers = mapOf<IElementType, NodeRenderer>(
  MarkdownElementTypes.EMPH to StyledBranchRenderer(SpanStyle(fontStyle = FontStyle.Italic), 1),
  MarkdownElementTypes.STRONG to StyledBranchRenderer(SpanStyle(fontWeight = FontWeight.Bold), 2),
  MarkdownElementTypes.LINK_TEXT to StyledBranchRenderer(
    SpanStyle(textDecoration = TextDecoration.Underline),
    1
  ),
  MarkdownElementTypes.INLINE_LINK to InlineLinkRenderer,
  MarkdownElementTypes.UNORDERED_LIST to ListRenderer { "• " },
  MarkdownElementTypes.ORDERED_LIST to ListRenderer { "${it + 1}. " }
)

internal val indent = 16.sp

private val indentedParagraphStyle by lazy {
  // Indents the first line and the following lines by the same amount.
  ParagraphStyle(textIndent = TextIndent(indent, indent))
}

internal fun AnnotatedString.Builder.renderNode(
  rawMarkdownText: String,
  node: ASTNode
) {
  nodeRenderers.getOrDefault(node.type, DefaultRenderer)
    .renderNode(rawMarkdownText, node, this)
}

internal fun AnnotatedString.Builder.renderChildren(
  rawMarkdownText: String,
  children: List<ASTNode>
) {
  children.forEach { renderNode(rawMarkdownText, it) }
}

/**
 * Returns the children with [trimBy] nodes removed from each end.
 *
 * ```
 * node.childrenSubList(1) == node.children.subList(1, node.children.size - 1)
 * ```
 */
internal fun ASTNode.childrenSubList(trimBy: Int) =
  children.subList(trimBy, children.size - trimBy)

private const val ESCAPE_SEQUENCE_BULLET = "\u2022 "

internal fun <R> AnnotatedString.Builder.withIndentedParagraph(block: AnnotatedString.Builder.() -> R): R {
  val annotationHandle = pushStyle(indentedParagraphStyle)

  // Popping in finally keeps the builder's style stack balanced even if the block throws.
  try {
    return block(this)
  } finally {
    pop(annotationHandle)
  }
}
