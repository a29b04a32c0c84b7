package com.squareup.invoices

import com.squareup.money.MoneyMath
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.text.Formatter
import com.squareup.util.Clock
import com.squareup.util.Res
import javax.inject.Inject

/**
 * Represents the state of payment in relation to the requested amount and due date.
 */
sealed class PaymentRequestDisplayState {

  /** The requested amount is fully paid. */
  object Paid : PaymentRequestDisplayState()

  /**
   * The requested amount is not fully paid and the due date has passed.
   * [completedAmount] is the amount that has been paid so far.
   * [overdueAmount] is the amount that is overdue.
   */
  data class Overdue(val completedAmount: Money, val overdueAmount: Money) : PaymentRequestDisplayState()

  /**
   * The requested amount is unpaid and the due date has not passed.
   * [unpaidAmount] is the amount that is unpaid.
   */
  data class Unpaid(val unpaidAmount: Money) : PaymentRequestDisplayState()

  /**
   * A partial amount of the request is paid and the due date has not passed.
   * [completedAmount] is the completed amount (non-zero but less than the total requested amount).
   * [remainingAmount] is the remaining amount needed to pay the total requested amount.
   */
  data class PartiallyPaid(val completedAmount: Money, val remainingAmount: Money) : PaymentRequestDisplayState()

  /**
   * The payment state is unknown, or invalid.
   */
  object Unknown : PaymentRequestDisplayState()

  fun getDisplayString(res: Res, moneyFormatter: Formatter<Money>): CharSequence {
    return when (this) {
      Paid -> res.getString(R.string.partial_payments_paid)
      is Overdue -> getOverdueText(completedAmount, overdueAmount, moneyFormatter, res)
      is Unpaid -> res.getString(R.string.partial_payments_unpaid)
      is PartiallyPaid -> res.phrase(R.string.partial_payments_partially_paid)
          .put("amount_paid", moneyFormatter.format(completedAmount))
          .format()
      Unknown -> res.getString(R.string.partial_payments_unknown)
    }
  }

  val colorId: Int
    get() = when (this) {
      // Paid is green and overdue red; unpaid, partially paid and unknown share the neutral gray.
      Paid -> R.color.marin_green
      is Overdue -> R.color.marin_red
      else -> R.color.marin_dark_gray
    }

  class Factory @Inject constructor(private val clock: Clock) {
    /**
     * Maps a payment request's state to a display state.
     */
    fun fromPaymentRequestReadOnlyInfo(paymentRequestReadOnlyInfo: PaymentRequestReadOnlyInfo): PaymentRequestDisplayState {
      val completedAmount = paymentRequestReadOnlyInfo.completedAmount
      val requestedAmount = paymentRequestReadOnlyInfo.requestedAmount
      val dueDate = paymentRequestReadOnlyInfo.dueDate

      return when {
        // Order matters: paid is checked first so a fully paid request past its due date is never
        // shown as overdue.
        MoneyMath.greaterThanOrEqualTo(completedAmount, requestedAmount) -> Paid
        // Overdue is checked before unpaid and partially paid, so any shortfall after the due date
        // is overdue regardless of how much was paid; e.g. requested 100, completed 40 gives
        // overdue 60.
        InvoiceDateUtility.beforeToday(dueDate, clock) -> Overdue(completedAmount, MoneyMath.subtract(requestedAmount, completedAmount))
        // Reached only when not yet due; zero completed means nothing has been paid.
        MoneyMath.isZero(completedAmount) -> Unpaid(requestedAmount)
        // Completed is nonzero and below requested here, e.g. requested 100, completed 30 gives
        // remaining 70.
        MoneyMath.greaterThan(requestedAmount, completedAmount) -> PartiallyPaid(completedAmount, MoneyMath.subtract(requestedAmount, completedAmount))
        else -> Unknown
      }
    }
  }
}
