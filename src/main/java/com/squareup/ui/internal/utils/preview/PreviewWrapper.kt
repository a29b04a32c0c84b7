package com.squareup.ui.internal.utils.preview

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Wraps a preview's [content] in a [Box] with [modifier] and applies the decorators around it:
 * [defaultPreviewDecorators] outermost, then [additionalDecorators] in the order given.
 */
@Composable
fun PreviewWrapper(
  vararg additionalDecorators: ComposableToolingDecorator,
  modifier: Modifier = Modifier,
  defaultPreviewDecorators: List<ComposableToolingDecorator> = emptyList(),
  content: @Composable () -> Unit
) {
  Box(modifier) {
    ComposableToolingDecoratorChain(defaultPreviewDecorators + additionalDecorators)
      .Decorate(content)
  }
}

/**
 * Same as [PreviewWrapper] for screenshot tests: [defaultScreenshotDecorators] outermost, then
 * [additionalDecorators].
 */
@Composable
fun ScreenshotWrapper(
  vararg additionalDecorators: ComposableToolingDecorator,
  modifier: Modifier = Modifier,
  defaultScreenshotDecorators: List<ComposableToolingDecorator> = emptyList(),
  content: @Composable () -> Unit
) {
  Box(modifier) {
    ComposableToolingDecoratorChain(defaultScreenshotDecorators + additionalDecorators)
      .Decorate(content)
  }
}
