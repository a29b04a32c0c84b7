package com.squareup.ui.market.components

/**
 * Forwards the selected option to [onOptionSelect].
 */
internal class SelectCellOptionSelect(private val onOptionSelect: (String) -> Unit) : (String) -> Unit {
  /**
   * Passes each selected option straight through, unchanged, to onOptionSelect.
   */
  override fun invoke(option: String) {
    onOptionSelect(option)
  }
}
