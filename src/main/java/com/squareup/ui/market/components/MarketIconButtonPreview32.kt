/*
 * Previews a text-labelled MarketIconButton that uses the default stylesheet style but with its
 * background style cleared to null. Only the icon and text are drawn, with no background shape.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.preview.previewBackButtonIcon
import com.squareup.ui.market.theme.marketStylesheet

internal object MarketIconButtonPreview32 {
  @Composable
  operator fun invoke() {
    MarketIconButton(
      onClick = {},
      text = "Back",
      iconRenderer = { previewBackButtonIcon },
      // No background style.
      style = MarketContext.marketStylesheet().iconButtonStyle().copy(backgroundStyle = null),
    )
  }
}
