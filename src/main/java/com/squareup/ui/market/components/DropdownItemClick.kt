/*
 * Click action that closes the dropdown, then passes the chosen row's index and option text to
 * onSelect.
 */
package com.squareup.ui.market.components

internal class DropdownItemClick(
  private val dismissHandler: () -> Unit,
  private val onSelect: (Int, String) -> Unit,
  private val index: Int,
  private val option: String
) : () -> Unit {
  override fun invoke() {
    dismissHandler()
    onSelect(index, option)
  }
}
