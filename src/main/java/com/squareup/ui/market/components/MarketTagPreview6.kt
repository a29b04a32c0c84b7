/*
 * Shows the short "Tag" label with a leading icon, held to a maximum width of 75dp.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private object MarketTagPreview6 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    MarketTag(
      text = "Tag",
      onClick = {},
      onClickLabel = previewOnClickLabel,
      modifier = Modifier.widthIn(max = 75.dp),
      leadingIcon = previewLeadingIcon
    )
  }
}
