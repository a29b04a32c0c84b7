/*
 * Click action that closes the dropdown, then passes only the chosen option text to
 * onOptionSelect.
 */
package com.squareup.ui.market.components

internal class DropdownLinkClick(
  private val dismissHandler: () -> Unit,
  private val onOptionSelect: (String) -> Unit,
  private val option: String
) : () -> Unit {
  override fun invoke() {
    dismissHandler()
    onOptionSelect(option)
  }
}
