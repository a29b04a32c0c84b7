package com.squareup.itemsorter

/**
 * An item that can be sorted and grouped by its dining option.
 */
interface SortableItem<I : SortableItem<I, D>, D : SortableDiningOption> {
  /**
   * Null means the item follows the cart-level dining option.
   */
  fun getSelectedDiningOption(): D?

  fun setSelectedDiningOption(selectedDiningOption: D): I
}
