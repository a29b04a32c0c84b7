package com.squareup.ui.market.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import com.squareup.ui.internal.utils.preview.ComposableToolingDecorator

@Composable
private fun PreviewSystemDisplaySize(
  size: SystemDisplaySize = SystemDisplaySize.Default,
  fontScale: Float = LocalDensity.current.fontScale,
  content: @Composable () -> Unit,
) {
  // Display size multiplies the current density rather than replacing it, e.g. density 2.0 at
  // Large renders at 2.325.
  PreviewDensity(
    density = LocalDensity.current.density * size.densityScale,
    fontScale = fontScale,
    content = content
  )
}

/**
 * @param displaySize which screen density to render at
 * @param fontScale what font size to render at. Default is the current screen font size.
 */
fun previewSystemDisplaySize(
  displaySize: SystemDisplaySize = SystemDisplaySize.Default,
  fontScale: Float = Float.NaN
): ComposableToolingDecorator {
  return object : ComposableToolingDecorator {
    @Composable
    override fun Decorate(it: @Composable () -> Unit) {
      // NaN marks "no font scale given", since a default parameter here can't read a composition
      // local; it is resolved inside Decorate, where LocalDensity is available.
      val fontScaleToRender = if (fontScale.isNaN()) LocalDensity.current.fontScale else fontScale
      PreviewSystemDisplaySize(displaySize, fontScaleToRender, it)
    }
  }
}
