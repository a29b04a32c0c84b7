/*
 * Breadth-first walk over a node's descendants, excluding the node itself; returning false from
 * onNode skips that node's children.
 */
@file:JvmName("SemanticsNodesKt")

package com.squareup.ui.internal.utils

import androidx.compose.ui.semantics.SemanticsNode

internal fun SemanticsNode.visitDescendantsBreadthFirst(
  onNode: (SemanticsNode) -> Boolean
) {
  val queue = ArrayDeque(children)

  var node: SemanticsNode
  while (queue.isNotEmpty()) {
    node = queue.removeFirst()
    if (onNode(node)) {
      queue.addAll(node.children)
    }
  }
}
