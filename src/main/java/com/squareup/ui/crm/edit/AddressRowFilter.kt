/*
 * Returns true only for address rows, so a row spec can select them.
 */
package com.squareup.ui.crm.edit

object AddressRowFilter : (Any) -> Boolean {
  override fun invoke(it: Any): Boolean {
    return it is EditCustomerRow.AddressRow
  }
}
