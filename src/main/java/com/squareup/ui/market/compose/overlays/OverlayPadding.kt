/*
 * Defines how composables obtain a modal's padding values during composition.
 */
package com.squareup.ui.market.compose.overlays

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal interface OverlayPadding {
  @Composable
  fun findModalPaddings(): PaddingValues
}
