package com.squareup.invoices

import com.squareup.money.MoneyBuilder
import com.squareup.money.MoneyMath
import com.squareup.protos.client.invoice.InvoiceDisplayDetails
import com.squareup.protos.client.invoice.PaymentRequest
import com.squareup.protos.common.Money
import com.squareup.text.Formatter
import com.squareup.text.MediumForm
import com.squareup.util.Clock
import com.squareup.util.Res
import java.text.DateFormat
import javax.inject.Inject
import shadow.com.squareup.protos.common.time.YearMonthDay

/**
 * PaymentRequestData represents the payment requests as they will be displayed to a user. It can
 * be used for displaying invoice summary or details or for displaying the invoice payment
 * request edit screen.
 */
class PaymentRequestData(
  val requestType: CharSequence, // Label for the type of this payment request.
  val formattedDueDate: CharSequence, // Formatted date, or if editing, the number of days until the due date.
  val formattedAmount: CharSequence, // The requested amount for this payment request, formatted.
  val statusText: CharSequence, // Status text to display. Empty when editing.
  val isEditable: Boolean, // Determines if this payment request is editable.
  val statusColor: Int // Status color to use when displaying this payment request.
) {

  class Factory @Inject constructor(
    private val res: Res,
    private val moneyFormatter: Formatter<Money>,
    @MediumForm private val dateFormat: DateFormat,
    private val displayStateFactory: PaymentRequestDisplayState.Factory,
    private val clock: Clock
  ) {

    /**
     * Returns a list of [PaymentRequestData]s for the given list of [PaymentRequestReadOnlyInfo]s.
     */
    fun createForDetails(paymentRequestReadOnlyInfoList: List<PaymentRequestReadOnlyInfo>): List<PaymentRequestData> {
      // Labels are computed over the whole list at once, so each label can depend on the request's
      // position among its siblings; the result is indexed in the same order as the input.
      val paymentRequests = paymentRequestReadOnlyInfoList.map { it.paymentRequest }
      val labels = paymentRequests.labels(res)
      // Relies on labels having exactly one entry per input element; a shorter labels list would
      // throw here.
      return paymentRequestReadOnlyInfoList.mapIndexed { index, paymentRequestReadOnlyInfo ->
        createForDetails(labels[index], paymentRequestReadOnlyInfo)
      }
    }

    /**
     * Returns a [PaymentRequestData] for the given [PaymentRequest]. Includes payment status details.
     */
    private fun createForDetails(
      label: CharSequence,
      paymentRequestReadOnlyInfo: PaymentRequestReadOnlyInfo
    ): PaymentRequestData {
      val displayState = displayStateFactory.fromPaymentRequestReadOnlyInfo(paymentRequestReadOnlyInfo)
      val displayString = displayState.getDisplayString(res, moneyFormatter)
      val colorId = displayState.colorId
      val pastTense = displayState.usePastTense
      val paymentRequest = paymentRequestReadOnlyInfo.paymentRequest
      // Past tense is used for overdue and paid states, so the date reads as having occurred
      // rather than upcoming.
      val formattedDueDate = paymentRequest.formatDate(DateFormatType.DateOnly(pastTense), dateFormat, paymentRequestReadOnlyInfo.dueDate, res)
      val formattedRequestedAmount = moneyFormatter.format(paymentRequestReadOnlyInfo.requestedAmount)

      return PaymentRequestData(label, formattedDueDate, formattedRequestedAmount,
          displayString, isEditable = false, statusColor = colorId)
    }

    /**
     * Given a list of payment request states and the invoice amount, returns a list of [PaymentRequestData]s
     * for the given [PaymentRequest]s. Only includes information needed for editing the [PaymentRequest] amounts.
     *
     * If there is an error calculating the amounts for the payment requests, this will return an empty list.
     */
    fun createForEditing(
      paymentRequests: List<PaymentRequest>,
      paymentRequestStates: List<InvoiceDisplayDetails.PaymentRequestState>?,
      invoiceAmount: Money,
      invoiceFirstSentDate: YearMonthDay
    ): List<PaymentRequestData> {

      // Only the remainder request's state is consulted for collected money; payments on other
      // requests do not affect editability.
      val remainderPaymentRequest = paymentRequests.getRemainderPaymentRequest()
      val remainderState = remainderPaymentRequest.findPaymentRequestState(paymentRequestStates)
      // With no matching state (or null states), nothing is treated as collected, expressed in the
      // invoice's currency so later comparisons stay in one currency.
      val amountCollected = remainderState?.total_completed_amount
          ?: MoneyBuilder.of(0L, invoiceAmount.currency_code)
      // Once any amount has been collected, amounts become locked for editing.
      val isEditable = !MoneyMath.greaterThanZero(amountCollected)

      // A failed amount calculation yields an empty list rather than a partial one.
      val amountsPerRequest = paymentRequests.calculateAmounts(invoiceAmount) ?: return emptyList()
      return amountsPerRequest.map { (paymentRequest, amount) ->
        val nonZeroAmount = paymentRequest.amount_type != PaymentRequest.AmountType.REMAINDER && isEditable
        // Due dates for editing are derived from the first sent date, not from any stored due
        // date.
        val dueDate = paymentRequest.calculateDueDate(invoiceFirstSentDate)
        PaymentRequestData(
            paymentRequest.getPaymentRequestType(res),
            paymentRequest.formatDate(DateFormatType.DaysUntil(invoiceFirstSentDate, clock), dateFormat, dueDate, res),
            moneyFormatter.format(amount),
            "",
            nonZeroAmount,
            -1 // Not used for the edit UI, so unspecified.
        )
      }
    }

    /**
     * Chooses the tense for the due date text: states that describe something already settled or
     * missed use past tense.
     */
    private val PaymentRequestDisplayState.usePastTense: Boolean
      get() = when (this) {
        is PaymentRequestDisplayState.Overdue,
        is PaymentRequestDisplayState.Paid -> true
        else -> false
      }
  }
}
