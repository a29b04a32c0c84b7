package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes

/**
 * Holds a component preview: the content shown inside the Market preview decorators, under the
 * preview Market themes.
 */
@Composable
internal fun PreviewContainer(content: @Composable () -> Unit) {
  MarketPreviewWrapper(previewMarketThemes(), content = content)
}

/**
 * Renders a component preview: the same holder as [PreviewContainer].
 */
@Composable
internal fun RenderForPreview(content: @Composable () -> Unit) {
  PreviewContainer(content)
}
