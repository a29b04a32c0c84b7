/*
 * Returns true only for text rows, so a row spec can select them.
 */
package com.squareup.ui.crm.edit

object TextRowFilter : (Any) -> Boolean {
  override fun invoke(it: Any): Boolean {
    return it is EditCustomerRow.TextRow
  }
}
