/*
 * Nests the decorators so that the first one wraps the second, and so on, with the content
 * innermost. Step goes one index deeper for each layer and renders the content once the index
 * reaches the list size. An empty list renders the content directly.
 */
package com.squareup.ui.internal.utils.preview

import androidx.compose.runtime.Composable

internal class ComposableToolingDecoratorChain(
  private val decorators: List<ComposableToolingDecorator>
) : ComposableToolingDecorator {

  @Composable
  override fun Decorate(content: @Composable () -> Unit) {
    Step(0, content)
  }

  @Composable
  private fun Step(
    index: Int,
    content: @Composable () -> Unit
  ) {
    when (index) {
      in 0..decorators.size -> when (index) {
        decorators.size -> content()
        else -> decorators[index].Decorate { Step(index + 1, content) }
      }
      else -> throw ArrayIndexOutOfBoundsException(index)
    }
  }
}
