/*
 * An empty dismiss callback, kept as one singleton instance for the small preview.
 */
package com.squareup.ui.market.components

internal object SmallDropdownButtonOnDismiss : () -> Unit {
  override fun invoke() {}
}
