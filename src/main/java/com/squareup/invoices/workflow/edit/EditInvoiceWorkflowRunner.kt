package com.squareup.invoices.workflow.edit

import com.squareup.container.PosWorkflowRunner
import com.squareup.invoices.workflow.edit.paymentrequest.EditPaymentRequestInfo
import com.squareup.invoices.workflow.edit.paymentrequest.EditPaymentScheduleInput
import com.squareup.protos.client.instruments.InstrumentSummary
import com.squareup.protos.client.invoice.Invoice
import com.squareup.protos.client.invoice.UnitMetadataDisplayDetails
import io.reactivex.Observable

/**
 * Starts the steps of editing an invoice.
 */
interface EditInvoiceWorkflowRunner : PosWorkflowRunner<EditInvoiceResult> {

  /**
   * Exposes the runner so components depending on this one can get it.
   */
  interface ParentComponent {
    fun editInvoiceWorkflowRunner(): EditInvoiceWorkflowRunner
  }

  /**
   * Kept apart from real indices, which are never negative.
   */
  companion object {
    // Index passed to startEditingPaymentRequest for a payment request that doesn't exist yet.
    const val NEW_PAYMENT_REQUEST = -1
  }

  /** Starts editing the estimate details. */
  fun startEstimateDetails(detailsInfo: EditInvoiceDetailsInfo)

  /** Starts editing the invoice details. */
  fun startInvoiceDetails(
    detailsInfo: EditInvoiceDetailsInfo,
    disableId: Boolean
  )

  /**
   * Starts choosing a date; type says which date chooseDateProps is for.
   */
  fun startDateChooser(
    chooseDateProps: ChooseDateProps,
    type: ChooseDateType
  )

  /** Starts choosing the delivery method of the invoice. */
  fun startDeliveryMethod(
    title: String,
    instruments: Observable<List<InstrumentSummary>>,
    loadingInstruments: Observable<Boolean>,
    currentPaymentMethod: Invoice.PaymentMethod?,
    shareLinkMessage: CharSequence?,
    currentInstrumentToken: String?,
    hideEmail: Boolean
  )

  /** Starts the attachment flow described by the [StartAttachmentInfo]. */
  fun startInvoiceAttachment(startAttachmentInfo: StartAttachmentInfo)

  /**
   * Starts editing the payment request at [index], or a new one when
   * [index] is [NEW_PAYMENT_REQUEST].
   */
  fun startEditingPaymentRequest(
    editPaymentRequestInfo: EditPaymentRequestInfo,
    index: Int
  )

  /** Starts adding a payment schedule. */
  fun startAddPaymentSchedule(editPaymentScheduleInput: EditPaymentScheduleInput)

  /** Starts editing the additional recipients. */
  fun startAdditionalRecipients(recipients: List<String>)

  /** Starts editing the recurrence. */
  fun startRecurring(recurrenceInfo: RecurrenceInfo)

  /** Starts editing the reminders. */
  fun startReminders(
    remindersListInfo: InvoiceRemindersListInfo,
    defaultRemindersListInfo: InvoiceRemindersListInfo?,
    reminderSettings: UnitMetadataDisplayDetails.InvoiceAutomaticReminderSettings
  )

  /** Starts editing automatic payments. */
  fun startAutomaticPayments(
    allowAutoPayments: Boolean
  )
}
