/*
 * Shows one full-width MarketRow inside a Column, labelled with the name of the given content
 * width.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.components.properties.ScreenContent

@Composable
internal fun ColumnScope.ContentWidthPreviewContent(contentWidth: ScreenContent.ContentWidth) {
  // fillMaxWidth stretches the row across the column's available width.
  MarketRow(
    "Screen width - ${contentWidth.name}",
    modifier = Modifier.fillMaxWidth(),
  )
}
