package com.squareup.ui.crm.edit

/**
 * Predicate that matches only EditCustomerRow.DateRow, whatever type the row is.
 */
private object IsDateRow : (Any) -> Boolean {
  override operator fun invoke(row: Any) = row is EditCustomerRow.DateRow
}
