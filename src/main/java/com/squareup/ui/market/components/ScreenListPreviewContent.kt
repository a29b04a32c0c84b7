/*
 * Fills a MarketContainerList scope with three preview items in order: a full-width row naming the
 * content width, then two buttons with no-op clicks.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.components.properties.ScreenContent

/**
 * Implementing the function type lets an instance stand wherever a (MarketContainerListScope) ->
 * Unit lambda is expected.
 */
internal class ScreenListPreviewContent(val contentWidth: ScreenContent.ContentWidth) :
  (MarketContainerListScope) -> Unit {

  override fun invoke(scope: MarketContainerListScope) = with(scope) {
    item {
      MarketRow(
        "Screen width - ${contentWidth.name}",
        modifier = Modifier.fillMaxWidth(),
      )
    }
    item {
      MarketButton(
        modifier = Modifier,
        text = "Button 1",
        onClick = {},
      )
    }
    item {
      MarketButton(
        modifier = Modifier,
        text = "Button 2",
        onClick = {},
      )
    }
  }
}
