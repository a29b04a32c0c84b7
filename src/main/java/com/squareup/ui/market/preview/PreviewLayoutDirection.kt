/*
 * Wraps preview content in a decorator that renders it with a chosen layout direction by
 * overriding the layout-direction composition local.
 */
package com.squareup.ui.market.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.internal.utils.preview.ComposableToolingDecorator

/**
 * Sets the [LocalLayoutDirection] for preview rendering.
 */
fun previewLayoutDirection(direction: LayoutDirection): ComposableToolingDecorator =
    ComposableToolingDecorator {
      // The lambda argument is the composable content being decorated, passed through unchanged.
      PreviewLayoutDirection(direction, content = it)
    }

@Composable private fun PreviewLayoutDirection(
  direction: LayoutDirection,
  content: @Composable () -> Unit
) {
  // Only composables inside this call see the overridden direction.
  CompositionLocalProvider(LocalLayoutDirection provides direction, content = content)
}
