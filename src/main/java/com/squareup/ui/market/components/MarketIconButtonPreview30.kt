/*
 * Renders one icon-only MarketIconButton for preview with a no-op click and a fixed "Back" content
 * description. The painter lambda supplies the shared preview back icon.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.previewBackButtonIcon

internal object MarketIconButtonPreview30 {
  /**
   * Previews a [MarketIconButton] with an explicit [ButtonLoadingState.None] loading state.
   */
  @Composable
  operator fun invoke() {
    MarketIconButton(
      onClick = {},
      contentDescription = "Back",
      loadingState = ButtonLoadingState.None,
      painter = { previewBackButtonIcon },
    )
  }
}
