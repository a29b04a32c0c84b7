package com.squareup.ui.market.layout

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Constraints.Companion.Infinity

/**
 * Constraints may have `Constraints.Infinity`, which we'd like to preserve for adjustments.
 */
inline fun Int.infinityOr(block: (Int) -> Int): Int {
  // Infinity passes through untouched, so subtracting padding never turns an unbounded constraint
  // into a finite one. The block runs only for finite values, and callers clamp at 0, so
  // subtracting 16 from 10 gives 0.
  return if (this == Infinity) this
  else block(this)
}

/**
 * Adjusts constraints by [subtract].
 *
 * E.g. for a [Modifier] with total padding P, we should adjust our [constraints] by P, offset
 * `place(x, y)` coordinates by the start padding, and measure the wrapped [Measurable] with the
 * [subtracted][subtractHeight] constraints.
 */
fun Constraints.subtractHeight(
  subtract: Int
): Constraints =
  copy(
      minHeight = minHeight
          .infinityOr { (it - subtract).coerceAtLeast(0) },
      maxHeight = maxHeight
          .infinityOr { (it - subtract).coerceAtLeast(0) }
  )

/**
 * Adjusts constraints by [subtract].
 *
 * E.g. for a [Modifier] with total padding Px, we should adjust our [constraints] by Px, offset
 * `place(x, y)` coordinates by the start padding, and measure the wrapped [Measurable] with the
 * [subtracted][subtractWidth] constraints.
 */
fun Constraints.subtractWidth(
  subtract: Int
): Constraints =
  copy(
      minWidth = minWidth
          .infinityOr { (it - subtract).coerceAtLeast(0) },
      maxWidth = maxWidth
          .infinityOr { (it - subtract).coerceAtLeast(0) }
  )
