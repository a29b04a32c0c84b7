/*
 * Returns true only for number rows, so a row spec can select them.
 */
package com.squareup.ui.crm.edit

object NumberRowFilter : (Any) -> Boolean {
  override fun invoke(it: Any): Boolean {
    return it is EditCustomerRow.NumberRow
  }
}
