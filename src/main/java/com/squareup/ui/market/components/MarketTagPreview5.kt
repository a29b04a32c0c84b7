/*
 * Shows a short "Tag" label with a leading icon, placed under a minimum width of 500dp.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private object MarketTagPreview5 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    MarketTag(
      text = "Tag",
      onClick = {},
      onClickLabel = previewOnClickLabel,
      modifier = Modifier.widthIn(min = 500.dp),
      leadingIcon = previewLeadingIcon
    )
  }
}
