/*
 * A predicate that is true only for date rows, and false for any other value.
 */
package com.squareup.ui.crm.edit

internal object IsDateRow : (Any) -> Boolean {
  override operator fun invoke(row: Any) = row is EditCustomerRow.DateRow
}
