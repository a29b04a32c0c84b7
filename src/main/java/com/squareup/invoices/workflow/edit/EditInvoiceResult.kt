/*
 * Wraps the output of each invoice-editing sub-step in one sealed type, with one data class per
 * step, so a single handler can receive any of them and branch on the subclass.
 */
package com.squareup.invoices.workflow.edit

import com.squareup.invoices.workflow.edit.paymentrequest.EditPaymentRequestResult

/**
 * Because the class is sealed, a when expression over its subclasses can be exhaustive without an
 * else branch, and adding a subclass stops such an expression from compiling until the new case is
 * handled.
 */
sealed class EditInvoiceResult {

  data class InvoiceDetailsResult(val editInvoiceDetailsResult: EditInvoiceDetailsResult) :
    EditInvoiceResult()

  /**
   * This is the only variant with a second field, and as a data class both the index and the
   * wrapped result count toward equality.
   */
  data class PaymentRequestResult(
    val editPaymentRequestResult: EditPaymentRequestResult,
    val index: Int
  ) : EditInvoiceResult()

  /**
   * DueDateResult, ExpiryDateResult and ScheduledDateResult all wrap ChooseDateOutput, so only the
   * subclass tells which date was chosen.
   */
  data class DueDateResult(val result: ChooseDateOutput) : EditInvoiceResult()

  data class PaymentScheduleResult(val editPaymentScheduleResult: EditPaymentScheduleResult) : EditInvoiceResult()

  data class MessageResult(val invoiceMessageResult: InvoiceMessageResult) : EditInvoiceResult()

  data class AutomaticPaymentsResult(val automaticPaymentsResult: EditAutomaticPaymentsResult) :
    EditInvoiceResult()

  data class DeliveryResult(val result: DeliveryMethodResult) : EditInvoiceResult()

  data class AttachmentResult(val invoiceAttachmentResult: InvoiceAttachmentResult) :
    EditInvoiceResult()

  data class ExpiryDateResult(val result: ChooseDateOutput) : EditInvoiceResult()

  data class AutoRemindersResult(val output: AutomaticRemindersOutput) : EditInvoiceResult()

  data class RecipientsResult(val additionalRecipientsResult: AdditionalRecipientsResult) :
    EditInvoiceResult()

  data class ScheduledDateResult(val result: ChooseDateOutput) : EditInvoiceResult()

  data class RecurringResult(val result: RecurringScheduleWorkflowOutput) :
    EditInvoiceResult()
}
