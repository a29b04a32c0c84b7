/*
 * Returns true only for name rows, so a row spec can select them.
 */
package com.squareup.ui.crm.edit

object NameRowFilter : (Any) -> Boolean {
  override fun invoke(it: Any): Boolean {
    return it is EditCustomerRow.NameRow
  }
}
