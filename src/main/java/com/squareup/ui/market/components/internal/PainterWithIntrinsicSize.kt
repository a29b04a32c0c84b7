package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize

// Wraps this painter so that it reports [size] as its intrinsic size and draws at that size.
@Composable
@NonRestartableComposable
internal fun Painter.withIntrinsicSize(size: DpSize): Painter {
  val density = LocalDensity.current
  // Converted once per composition with the current density, so drawing and intrinsicSize agree in
  // pixels.
  val pxSize = with(density) { size.toSize() }

  val target = this
  return object : Painter() {
    override fun DrawScope.onDraw() {
      with(target) {
        // Draws the wrapped painter at the fixed pixel size, whatever the bounds of the DrawScope.
        draw(size = pxSize)
      }
    }

    override val intrinsicSize: Size
      get() = pxSize
  }
}
