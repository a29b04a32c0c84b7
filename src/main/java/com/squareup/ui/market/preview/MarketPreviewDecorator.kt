/*
 * Provides Market versions of the shared preview and screenshot wrappers. Each one forwards the
 * caller's decorators together with a fixed default list. Previews get no defaults, and
 * screenshots get previewMarketThemes().
 */
package com.squareup.ui.market.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.internal.utils.preview.ComposableToolingDecorator
import com.squareup.ui.internal.utils.preview.PreviewWrapper
import com.squareup.ui.internal.utils.preview.ScreenshotWrapper

private val defaultMarketPreviewDecorators = emptyList<ComposableToolingDecorator>()

/**
 * Screenshot output gets previewMarketThemes() by default, alongside any decorators the caller
 * passes.
 */
private val defaultMarketScreenshotDecorators = listOf(
  previewMarketThemes()
)

@Composable
fun MarketPreviewWrapper(
  vararg decorators: ComposableToolingDecorator,
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit
) = PreviewWrapper(
  additionalDecorators = *decorators,
  modifier = modifier,
  defaultPreviewDecorators = defaultMarketPreviewDecorators,
  content = content
)

/**
 * Mirrors MarketPreviewWrapper, but delegates to ScreenshotWrapper with the theme default.
 */
@Composable
fun MarketScreenshotWrapper(
  vararg decorators: ComposableToolingDecorator,
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit
) = ScreenshotWrapper(
  additionalDecorators = *decorators,
  modifier = modifier,
  defaultScreenshotDecorators = defaultMarketScreenshotDecorators,
  content = content
)
