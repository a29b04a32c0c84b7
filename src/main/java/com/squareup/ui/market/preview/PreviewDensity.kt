/*
 * Wraps content so that LocalDensity reports the given density and font scale; either argument
 * left out falls back to the surrounding composition's value.
 */
package com.squareup.ui.market.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

@Composable
fun PreviewDensity(
  density: Float = LocalDensity.current.density,
  fontScale: Float = LocalDensity.current.fontScale,
  content: @Composable () -> Unit
) {
  CompositionLocalProvider(
      LocalDensity provides Density(density, fontScale), content = content
  )
}
