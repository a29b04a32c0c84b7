/*
 * Passes each checked-state change to the bound boolean row's onUpdate and ignores which view sent
 * it.
 */
package com.squareup.ui.crm.edit

import com.squareup.noho.NohoCheckableRow

internal class BooleanRowCheckedListener(
  private val item: EditCustomerRow.BooleanRow
) : (NohoCheckableRow, Boolean) -> Unit {
  override fun invoke(
    row: NohoCheckableRow,
    isChecked: Boolean
  ) {
    item.onUpdate(isChecked)
  }
}
