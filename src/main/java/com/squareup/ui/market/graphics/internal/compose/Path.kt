package com.squareup.ui.market.graphics.internal.compose

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType

/**
 * Fill type is set before the caller's block runs, so the block may still override it.
 */
public fun path(
  withPath: Path.() -> Unit,
): Path = Path().apply {
  // Use even-odd filling rather than the default.
  fillType = PathFillType.EvenOdd

  withPath()
}
