/*
 * Reports how editing invoice details ended: canceled, or saved with the edited info.
 */
package com.squareup.invoices.workflow.edit

sealed class EditInvoiceDetailsResult {
  object Canceled : EditInvoiceDetailsResult()
  data class Saved(val invoiceDetailsInfo: EditInvoiceDetailsInfo) : EditInvoiceDetailsResult()
}
