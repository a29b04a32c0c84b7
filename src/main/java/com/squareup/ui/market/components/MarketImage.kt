/*
 * Draws an image whose painter comes from a composable lambda, passing the other parameters
 * straight through to Compose's Image.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** A convenience wrapper around Compose's [Image] that resolves its painter from a composable lambda. */
@Composable
fun MarketImage(
  contentDescription: String?,
  modifier: Modifier = Modifier,
  alignment: Alignment = Alignment.Center,
  contentScale: ContentScale = ContentScale.Fit,
  colorFilter: ColorFilter? = null,
  painter: @Composable () -> Painter,
) {
  // The painter lambda runs here during composition, so it runs again on each recomposition; alpha
  // is not passed, so Image's default applies.
  return Image(
    painter = painter(),
    contentDescription = contentDescription,
    modifier = modifier,
    alignment = alignment,
    contentScale = contentScale,
    colorFilter = colorFilter
  )
}
