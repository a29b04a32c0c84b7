/*
 * Stores a composable that draws a back-icon button whose click handler does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.previewBackButtonIcon

internal val MarketIconButtonLambda25 =
  @Composable {
    MarketIconButton(
      onClick = {},
      contentDescription = "Back",
    ) { previewBackButtonIcon }
  }
