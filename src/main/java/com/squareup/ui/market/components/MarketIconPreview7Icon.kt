/*
 * A composable lambda that simply returns the shared back-button preview icon.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.previewBackButtonIcon

val MarketIconPreview7Icon = @Composable {
  previewBackButtonIcon
}
