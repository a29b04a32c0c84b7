/*
 * Renders a MarketIconButton through its label and icon parameters, with the text "Back" and no
 * border, using the sibling icon and no-op click objects.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketIconButtonPreview12 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    MarketIconButton(
      onClick = MarketIconButtonPreview12OnClick,
      label = "Back",
      hasBorder = false,
      icon = MarketIconButtonPreview12Icon,
    )
  }
}
