/*
 * Previews an icon-only MarketIconButton using the stylesheet's icon button style for the SMALL
 * size. The click is a no-op, and "Back" serves as the accessibility content description.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.preview.previewBackButtonIcon
import com.squareup.ui.market.theme.marketStylesheet

internal object MarketIconButtonPreview33 {
  @Composable
  operator fun invoke() {
    // No loading state is passed, so the button's default loading state applies.
    MarketIconButton(
      onClick = {},
      contentDescription = "Back",
      painter = { previewBackButtonIcon },
      style = MarketContext.marketStylesheet().iconButtonStyle(IconButton.Size.SMALL),
    )
  }
}
