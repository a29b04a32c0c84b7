package com.squareup.ui.market.dimension

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * Allows for creation a size with Compose [Dp] instances.
 *
 * @param width the width dimension [Dp]
 * @param height the height dimension [Dp]
 */
@Immutable
data class SizeDp(val width: Dp, val height: Dp)

/**
 * Converts a [Size] to a [SizeDp] for Compose/UI.
 */
@Composable
fun Size.toSizeDp(): SizeDp {
  val density = LocalDensity.current
  /**
   * Both sides are divided by the current density; 100x50 px at density 2.0 gives 50x25 dp.
   */
  return SizeDp(with(density) { width.toDp() }, with(density) { height.toDp() })
}
