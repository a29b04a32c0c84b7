/*
 * Gives each row a Long id taken from its key's hash code.
 */
package com.squareup.ui.crm.edit

internal object EditCustomerRowId : (EditCustomerRow) -> Long {
  override fun invoke(row: EditCustomerRow) = row.key.hashCode().toLong()
}
