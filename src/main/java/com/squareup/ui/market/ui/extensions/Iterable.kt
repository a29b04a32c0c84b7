/*
 * Runs action on each element, with separator between neighbours. For [a, b, c] this gives a,
 * separator, b, separator, c, and an empty iterable does nothing.
 */
package com.squareup.ui.market.ui.extensions

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun <T> Iterable<T>.forEachWithSeparator(
  separator: () -> Unit,
  action: (T) -> Unit
) {
  var started = false
  for (e in this) {
    if (started) {
      separator()
    }
    action(e)
    started = true
  }
}
