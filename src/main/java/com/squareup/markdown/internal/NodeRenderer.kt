package com.squareup.markdown.internal

import androidx.compose.ui.text.AnnotatedString
import org.intellij.markdown.ast.ASTNode

/**
 * Transform a Markdown tree into an [AnnotatedString].
 *
 * This needs to:
 * 1. Insert any text that isn't specified in the Markdown (e.g. "• " before a bullet point)
 * 2. Apply a new span when an element is started and pop when it ends
 * 3. Attach any url to an inline link.
 */
internal interface NodeRenderer {
  /**
   * Must append to builder and pop any style it pushes, leaving the builder balanced for siblings.
   */
  fun renderNode(
    rawMarkdownText: String,
    node: ASTNode,
    builder: AnnotatedString.Builder
  )
}
