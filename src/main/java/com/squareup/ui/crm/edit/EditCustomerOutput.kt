/*
 * The result the edit-customer flow emits: either canceled, or saved with the resulting contact.
 */
package com.squareup.ui.crm.edit

import com.squareup.protos.client.rolodex.Contact

sealed class EditCustomerOutput {
  object EditCustomerCanceled : EditCustomerOutput()
  data class EditCustomerSaved(val contact: Contact) : EditCustomerOutput()
}
