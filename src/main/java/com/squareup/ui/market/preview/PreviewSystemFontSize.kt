/*
 * Builds a preview decorator that renders content at a SystemFontSize font scale while keeping a
 * given or current density. Decorate resolves the density during composition, then the private
 * composable passes both values to PreviewDensity.
 */
package com.squareup.ui.market.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import com.squareup.ui.internal.utils.preview.ComposableToolingDecorator

@Composable
private fun PreviewSystemFontSize(
  fontSize: SystemFontSize = SystemFontSize.Default,
  density: Float = LocalDensity.current.density,
  content: @Composable () -> Unit,
) {
  PreviewDensity(
    density = density,
    fontScale = fontSize.fontScale,
    content = content
  )
}

/**
 * @see PreviewSystemDisplaySize
 */
fun previewSystemFontSize(
  fontSize: SystemFontSize = SystemFontSize.Default,
  density: Float = Float.NaN
): ComposableToolingDecorator = object : ComposableToolingDecorator {
  @Composable override fun Decorate(it: @Composable () -> Unit) {
    // NaN marks an omitted density, because the non-composable factory cannot read LocalDensity;
    // for example, a 2.0 screen stays 2.0.
    val density = if (density.isNaN()) LocalDensity.current.density else density
    PreviewSystemFontSize(fontSize, density, it)
  }
}
