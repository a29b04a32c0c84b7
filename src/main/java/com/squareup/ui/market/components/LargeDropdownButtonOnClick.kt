/*
 * An empty click callback, kept as one singleton instance for the large preview.
 */
package com.squareup.ui.market.components

internal object LargeDropdownButtonOnClick : () -> Unit {
  override fun invoke() {}
}
