/*
 * Stores a composable showing the preview back icon in a button that ignores clicks.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.previewBackButtonIcon

internal val MarketIconButtonLambda27 =
  @Composable {
    MarketIconButton(
      onClick = {},
      contentDescription = "Back",
    ) { previewBackButtonIcon }
  }
