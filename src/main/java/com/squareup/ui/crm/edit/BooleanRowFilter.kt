/*
 * Returns true only for boolean rows, so a row spec can select them.
 */
package com.squareup.ui.crm.edit

object BooleanRowFilter : (Any) -> Boolean {
  override fun invoke(it: Any): Boolean {
    return it is EditCustomerRow.BooleanRow
  }
}
