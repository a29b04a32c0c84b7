/*
 * An empty dismiss callback, kept as one singleton instance for the medium preview.
 */
package com.squareup.ui.market.components

internal object MediumDropdownButtonOnDismiss : () -> Unit {
  override fun invoke() {}
}
