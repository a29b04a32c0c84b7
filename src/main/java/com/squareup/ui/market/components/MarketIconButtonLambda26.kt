/*
 * Stores a composable drawing a preview back-icon button with an empty click handler.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.previewBackButtonIcon

internal val MarketIconButtonLambda26 =
  @Composable {
    MarketIconButton(
      onClick = {},
      contentDescription = "Back",
    ) { previewBackButtonIcon }
  }
