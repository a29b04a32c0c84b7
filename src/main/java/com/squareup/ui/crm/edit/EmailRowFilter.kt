/*
 * Returns true only for email rows, so a row spec can select them.
 */
package com.squareup.ui.crm.edit

object EmailRowFilter : (Any) -> Boolean {
  override fun invoke(it: Any): Boolean {
    return it is EditCustomerRow.EmailRow
  }
}
