/*
 * Returns true only for enum rows, so a row spec can select them.
 */
package com.squareup.ui.crm.edit

object EnumRowFilter : (Any) -> Boolean {
  override fun invoke(it: Any): Boolean {
    return it is EditCustomerRow.EnumRow
  }
}
