/*
 * Renders a bordered MarketIconButton with the label "Back" and the shared icon, using the label
 * and icon parameters plus an intrinsic-width modifier.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object MarketIconButtonPreview13 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    MarketIconButton(
      onClick = MarketIconButtonPreview13OnClick,
      label = "Back",
      modifier = Modifier.width(IntrinsicSize.Min),
      hasBorder = true,
      icon = MarketIconButtonPreview13Icon,
    )
  }
}
