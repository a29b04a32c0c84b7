package com.squareup.ui.internal.utils.preview

import androidx.compose.runtime.Composable

/**
 * Represents a decoration over a piece of compose UI (particularly [Composable] previews).
 */
fun interface ComposableToolingDecorator {

  /**
   * The [content] to be previewed.
   */
  @Composable
  fun Decorate(content: @Composable () -> Unit)
}
