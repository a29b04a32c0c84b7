package com.squareup.container.marketoverlay

import com.squareup.container.WorkflowLayoutKey
import com.squareup.container.inversion.MortarLayoutScreen
import com.squareup.workflow1.ui.Wrapper
import com.squareup.workflow1.ui.compose.ComposeScreen

/**
 * True if [content], or anything it contains, is, or has a nested part that is, [ComposeScreen].
 */
fun isComposeContent(content: Any?): Boolean {
  // A null value, including a missing nested rendering, ends the search as false.
  if (content == null) return false

  // Recurses through wrappers; a MortarLayoutScreen whose key is not a WorkflowLayoutKey gives
  // false.
  return when (content) {
    is MortarLayoutScreen ->
      isComposeContent((content.key as? WorkflowLayoutKey)?.layerRendering)
    is Wrapper<*, *> -> isComposeContent(content.content)
    is ComposeScreen -> true
    else -> false
  }
}
