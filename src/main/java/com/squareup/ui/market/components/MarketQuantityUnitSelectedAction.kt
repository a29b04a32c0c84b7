/*
 * Click action for one unit option that reports its index to the selection callback.
 */
package com.squareup.ui.market.components

internal class MarketQuantityUnitSelectedAction(
  private val onUnitSelected: (Int) -> Unit,
  private val index: Int,
  private val onDismiss: () -> Unit
) : () -> Unit {
  override fun invoke() {
    // Selection is reported first, then the menu is dismissed.
    onUnitSelected(index)
    onDismiss()
  }
}
