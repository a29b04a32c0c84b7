/*
 * Shows the short "Tag" label with a leading icon, given a minimum height of 200dp.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private object MarketTagPreview7 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    MarketTag(
      text = "Tag",
      onClick = {},
      onClickLabel = previewOnClickLabel,
      modifier = Modifier.heightIn(min = 200.dp),
      leadingIcon = previewLeadingIcon
    )
  }
}
