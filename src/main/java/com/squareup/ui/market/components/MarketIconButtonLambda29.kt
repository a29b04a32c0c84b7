/*
 * Stores a composable showing a back-icon button in its loading state; the click handler does
 * nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.previewBackButtonIcon

internal val MarketIconButtonLambda29 =
  @Composable {
    MarketIconButton(
      onClick = {},
      contentDescription = "Back",
      loadingState = ButtonLoadingState.Loading(),
    ) { previewBackButtonIcon }
  }
