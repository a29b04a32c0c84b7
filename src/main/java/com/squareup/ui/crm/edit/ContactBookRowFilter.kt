/*
 * Returns true only for contact-book rows, so a row spec can select them.
 */
package com.squareup.ui.crm.edit

object ContactBookRowFilter : Function1<Any, Boolean> {
  override fun invoke(it: Any): Boolean = it is EditCustomerRow.ContactBookRow
}
