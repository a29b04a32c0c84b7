/*
 * A predicate that is true only for phone rows, and false for any other value.
 */
package com.squareup.ui.crm.edit

internal object IsPhoneRow : (Any) -> Boolean {
  override operator fun invoke(row: Any) = row is EditCustomerRow.PhoneRow
}
