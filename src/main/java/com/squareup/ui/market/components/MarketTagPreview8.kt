/*
 * Shows the short "Tag" label with a leading icon, held to a maximum height of 40dp.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private object MarketTagPreview8 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    MarketTag(
      text = "Tag",
      onClick = {},
      onClickLabel = previewOnClickLabel,
      modifier = Modifier.heightIn(max = 40.dp),
      leadingIcon = previewLeadingIcon
    )
  }
}
