package com.squareup.invoices.workflow.edit

import com.squareup.protos.client.invoice.FileAttachmentMetadata

/** Result of working on an invoice attachment. */
sealed class InvoiceAttachmentResult {

  /** Working on the attachment was canceled. */
  object Canceled : InvoiceAttachmentResult()

  /** A new attachment has been uploaded. */
  data class Uploaded(val attachmentMetadata: FileAttachmentMetadata) : InvoiceAttachmentResult()

  /** An existing attachment title has been updated. */
  data class Updated(val attachmentToken: String, val updatedTitle: String) : InvoiceAttachmentResult()

  /** An existing attachment has been removed. */
  data class Removed(val attachmentToken: String) : InvoiceAttachmentResult()

}
