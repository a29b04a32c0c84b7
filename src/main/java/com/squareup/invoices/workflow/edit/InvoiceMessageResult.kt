package com.squareup.invoices.workflow.edit

/** Result of editing an invoice message. */
data class InvoiceMessageResult(val message: String)
