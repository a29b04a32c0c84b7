/*
 * Stores a composable that renders a back-icon button; clicking it has no effect.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.previewBackButtonIcon

internal val MarketIconButtonLambda28 =
  @Composable {
    MarketIconButton(
      onClick = {},
      contentDescription = "Back",
    ) { previewBackButtonIcon }
  }
