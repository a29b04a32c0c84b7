/*
 * Puts a contact-book row's title on a button and sends its clicks to that row's onClick.
 */
package com.squareup.ui.crm.edit

import com.squareup.noho.NohoButton

class ContactBookButtonBinder : (Int, EditCustomerRow.ContactBookRow, NohoButton) -> Unit {
  override fun invoke(
    position: Int,
    item: EditCustomerRow.ContactBookRow,
    row: NohoButton
  ) {
    row.text = item.title
    // This listener replaces any listener left from the view's previous item.
    row.setOnClickListener(ContactBookRowClickListener(item))
  }
}
