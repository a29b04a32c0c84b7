/*
 * Results of the contact book: cancelled, or one contact chosen.
 */
package com.squareup.ui.crm.edit.contactbook

sealed class ContactBookOutput {
  object ContactBookCanceled : ContactBookOutput()

  data class ContactBookSelected(
    val contactData: ContactData
  ) : ContactBookOutput()
}
