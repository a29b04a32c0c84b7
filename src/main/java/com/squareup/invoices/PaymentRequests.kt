package com.squareup.invoices

import com.squareup.invoices.PaymentRequestsConfig.DEPOSIT_INSTALLMENTS
import com.squareup.invoices.PaymentRequestsConfig.DEPOSIT_REMAINDER
import com.squareup.invoices.PaymentRequestsConfig.FULL
import com.squareup.invoices.PaymentRequestsConfig.INSTALLMENTS
import com.squareup.invoices.PaymentRequestsConfig.INVALID
import com.squareup.money.MoneyBuilder
import com.squareup.money.MoneyMath
import com.squareup.protos.client.invoice.Invoice
import com.squareup.protos.client.invoice.InvoiceDisplayDetails.PaymentRequestState
import com.squareup.protos.client.invoice.PaymentRequest
import com.squareup.protos.client.invoice.PaymentRequest.AmountType
import com.squareup.protos.client.invoice.PaymentRequest.AmountType.FIXED_DEPOSIT
import com.squareup.protos.client.invoice.PaymentRequest.AmountType.FIXED_INSTALLMENT
import com.squareup.protos.client.invoice.PaymentRequest.AmountType.PERCENTAGE_DEPOSIT
import com.squareup.protos.client.invoice.PaymentRequest.AmountType.PERCENTAGE_INSTALLMENT
import com.squareup.protos.client.invoice.PaymentRequest.AmountType.REMAINDER
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.util.ProtoDates
import com.squareup.util.Res
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DateFormat
import shadow.com.squareup.protos.common.time.YearMonthDay

/**
 * Sort `PaymentRequest` smartly.
 *
 * Puts the request with `REMAINDER` type at last.
 */
fun sortedPaymentRequests(paymentRequests: List<PaymentRequest>): List<PaymentRequest> =
  paymentRequests.sortedWith(
      Comparator { p1, p2 ->
        when {
          // Non-REMAINDER items compare equal, and sortedWith is stable, so their original
          // relative order is kept.
          p1.amount_type == REMAINDER && p2.amount_type == REMAINDER -> 0
          p1.amount_type == REMAINDER -> 1
          p2.amount_type == REMAINDER -> -1
          else -> 0
        }
      }
  )

/**
 * Sort `PaymentRequest` smartly.
 *
 * Puts the request with `REMAINDER` type at last.
 */
fun List<PaymentRequest>.sorted(): List<PaymentRequest> = sortedPaymentRequests(this)

/**
 * Calculates the amount dues for the `paymentRequest` per `PaymentRequest.amount_type`. Doesn't
 * work for `REMAINDER`
 *
 * @see PaymentRequest.AmountType
 * @see calculateRemainderAmount
 */
fun PaymentRequest.calculateAmount(totalMoney: Money): Money = when (amount_type) {
  // fixed_amount is returned as is and ignores totalMoney.
  FIXED_INSTALLMENT, FIXED_DEPOSIT -> fixed_amount
  PERCENTAGE_INSTALLMENT, PERCENTAGE_DEPOSIT -> calculatePercentageAmount(this, totalMoney)
  // REMAINDER depends on the other requests, so it cannot be computed from one request alone.
  REMAINDER -> throw IllegalArgumentException(
      "Can't calculate the amount for a REMAINDER; use calculateRemainderAmount instead."
  )
  else -> throw IllegalArgumentException("Unknown Amount Type: ${this.amount_type}")
}

/**
 * Calculates the amount which has not yet been paid.
 */
fun List<PaymentRequest>.calculateBalanceAmount(invoiceAmount: Money): Money {
  // Only the first deposit found is subtracted; any further deposits are ignored.
  return find { it.isDepositRequest() }
      ?.let { depositRequest ->
        MoneyMath.subtract(invoiceAmount, depositRequest.calculateAmount(invoiceAmount))
      }
      ?: invoiceAmount
}

/**
 * Calculates the amount which has not yet been paid.
 */
fun List<PaymentRequest>?.calculateRemainderAmount(invoiceAmount: Money): Money? = when {
  this == null -> null
  // With no requests nothing is left to pay, so zero in the invoice currency is returned rather
  // than null.
  isEmpty() -> MoneyBuilder.of(0L, invoiceAmount.currency_code)
  // A single request is taken to be the whole invoice, whatever its type.
  size == 1 -> invoiceAmount
  else -> {
    // reduce throws on an empty sequence, so a list of two or more that are all REMAINDER fails
    // here.
    val sum = this
        .filter { it.amount_type != REMAINDER }
        .map { it.calculateAmount(invoiceAmount) }.reduce { a, b -> MoneyMath.sum(a, b) }
    MoneyMath.subtract(invoiceAmount, sum)
  }
}

/**
 * Calculates the amount dues for each payment request per `PaymentRequest.amount_type`.
 */
fun List<PaymentRequest>?.calculateAmounts(invoiceAmount: Money): List<Pair<PaymentRequest, Money>>? {
  this ?: return null

  val amounts = ArrayList<Pair<PaymentRequest, Money>>()

  var remainingMoney = invoiceAmount

  forEach { paymentRequest ->
    when (paymentRequest.amount_type
        ?: throw IllegalStateException("Payment request must have amount type")) {

      // Amount can be deduced from remaining money.
      REMAINDER -> amounts.add(paymentRequest to remainingMoney)
      // Fixed installments are recorded and subtracted from remainingMoney, so later requests
      // share only what is left.
      FIXED_INSTALLMENT -> {
        remainingMoney = MoneyMath.subtract(remainingMoney, paymentRequest.fixed_amount)
        amounts.add(paymentRequest to paymentRequest.fixed_amount)
      }
      FIXED_DEPOSIT, PERCENTAGE_DEPOSIT -> {
        // Deposits are computed against the full invoice amount, not the running remainder. A 20%
        // deposit on 1000 is always 200, whatever precedes it.
        val paidAmount = paymentRequest.calculateAmount(invoiceAmount)
        remainingMoney = MoneyMath.subtract(remainingMoney, paidAmount)
        amounts.add(paymentRequest to paidAmount)
      }
      // Skipped here on purpose; appended after the loop, so the result order differs from the
      // input order when percentage installments exist.
      PERCENTAGE_INSTALLMENT -> {
      }
    }
  }

  // Percentage installments are processed after the others, from the money that is left.
  if (amounts.size != size) {
    // These installments share the money left after deposits. With 1000 invoiced and a 200
    // deposit, two 50% installments split 800, not 1000.
    filter { it.amount_type == PERCENTAGE_INSTALLMENT }.let {
      amounts.addAll(it.calculateAmountPercentageInstallments(remainingMoney))
    }
  }

  return amounts
}

/**
 * Calculate percentage installments. Input are payment requests with *only* percentage
 * installments.
 */
private fun List<PaymentRequest>.calculateAmountPercentageInstallments(
  balanceAmount: Money
): List<Pair<PaymentRequest, Money>> {
  if (any { it.amount_type != PERCENTAGE_INSTALLMENT }) {
    throw IllegalStateException("Must have only percentage installments")
  }

  // Each percentage is truncated to an Int before splitting, so any fractional part of
  // percentage_amount is dropped here, unlike the single-request path that passes it to
  // BigDecimal.
  val percentages = map { it.percentage_amount.toInt() }

  return percentages.calculatePercentageAmounts(balanceAmount).let { amounts ->
    mapIndexed { index, paymentRequest -> paymentRequest to amounts[index] }
  }
}

/**
 * Updates the outgoing PaymentRequest's relative_due_on field based on the new due date: the
 * number of days between [firstSentDate] and [newDueDate].
 */
fun PaymentRequest.Builder.updateDueDate(
  firstSentDate: YearMonthDay,
  newDueDate: YearMonthDay
): PaymentRequest.Builder =
  relative_due_on(ProtoDates.countDaysBetweenAsUTC(firstSentDate, newDueDate))

/**
 * Calculates the due date of the PaymentRequest by adding `PaymentRequest.relative_due_on` days
 * to [firstSentDate].
 */
fun PaymentRequest.calculateDueDate(firstSentDate: YearMonthDay): YearMonthDay {
  val relativeDueOn = relative_due_on
  // relative_due_on is wider than Int; out-of-range values are rejected rather than silently
  // wrapped by toInt().
  require(Integer.MIN_VALUE <= relativeDueOn && Integer.MAX_VALUE >= relativeDueOn) {
    "Cannot calculate due date: relative_due_on not within int bounds. " +
      "Value=${relative_due_on}"
  }
  return ProtoDates.addDays(firstSentDate, relativeDueOn.toInt())
}

fun PaymentRequest.getPaymentRequestType(res: Res): CharSequence =
  when (amount_type) {
    FIXED_DEPOSIT, PERCENTAGE_DEPOSIT -> {
      res.getString(R.string.partial_payments_deposit)
    }
    FIXED_INSTALLMENT, PERCENTAGE_INSTALLMENT -> {
      res.getString(R.string.partial_payments_installment)
    }
    REMAINDER -> {
      res.getString(R.string.partial_payments_balance)
    }
    else -> {
      res.getString(R.string.partial_payments_unknown)
    }
  }

/**
 * Returns true if PaymentRequest has a percentage amount type.
 */
fun PaymentRequest.isPercentageType(): Boolean =
  amount_type == PERCENTAGE_INSTALLMENT || amount_type == PERCENTAGE_DEPOSIT

/**
 * Returns true if PaymentRequest has a fixed amount type.
 */
fun PaymentRequest.isFixedAmountType(): Boolean =
  amount_type == FIXED_INSTALLMENT || amount_type == FIXED_DEPOSIT

/**
 * Finds the matching PaymentRequestState for a PaymentRequest.
 */
fun PaymentRequest.findPaymentRequestState(
  paymentRequestStates: List<PaymentRequestState>?
): PaymentRequestState? = paymentRequestStates?.find { it.token == token }

/**
 * The REMAINDER request in a list of payment requests.
 *
 * There will always be at least one PaymentRequest with at least one of them having a type:
 * REMAINDER. If this is not the case, an IllegalStateException is thrown.
 */
fun List<PaymentRequest>?.getRemainderPaymentRequest(): PaymentRequest {
  // Unlike getDeposit, a missing REMAINDER is treated as an error.
  return getIndexedPaymentRequestByTypes(REMAINDER).value
      ?: throw IllegalStateException("Didn't have a REMAINDER type PaymentRequest.")
}

/**
 * The deposit request in a list of payment requests.
 */
fun List<PaymentRequest>?.getDeposit(): PaymentRequest? =
  getIndexedPaymentRequestByTypes(PERCENTAGE_DEPOSIT, FIXED_DEPOSIT).value

/**
 * Finds the first PaymentRequest whose type is one of [amountTypes] and returns it with its index.
 *
 * If none matches, returns -1 and `null`.
 *
 * @throws IllegalStateException if no PaymentRequests detected.
 */
fun List<PaymentRequest>?.getIndexedPaymentRequestByTypes(
  vararg amountTypes: AmountType
): IndexedValue<PaymentRequest?> {
  // Null and empty lists throw rather than returning the not-found pair, so callers can rely on a
  // non-empty list past this point.
  if (isNullOrEmpty()) {
    throw IllegalStateException(
        "Didn't have any PaymentRequest; this should never happen."
    )
  }

  indexOfFirst { it.amount_type in amountTypes }.let {
    // A missing match yields index -1 with a null value, mirroring indexOfFirst.
    return IndexedValue(it, if (it < 0) null else this[it])
  }
}

/**
 * True if there are any deposit requests.
 */
fun List<PaymentRequest>?.hasDepositRequest() =
  this?.any { it.amount_type == PERCENTAGE_DEPOSIT || it.amount_type == FIXED_DEPOSIT } ?: false

/**
 * Checks whether [PaymentRequest] is deposit or not.
 */
fun PaymentRequest.isDepositRequest(): Boolean =
  amount_type == FIXED_DEPOSIT || amount_type == PERCENTAGE_DEPOSIT

/**
 * Checks whether [PaymentRequest] is installment or not.
 */
fun PaymentRequest.isInstallment() =
  amount_type == FIXED_INSTALLMENT || amount_type == PERCENTAGE_INSTALLMENT

/**
 * Get the total paid amount for payments already made for payment request.
 */
fun PaymentRequest.getCompletedAmount(displayDetails: DisplayDetails.Invoice?): Money? =
  displayDetails
      ?.details
      ?.payment_request_state
      ?.let { findPaymentRequestState(it)?.total_completed_amount }

/**
 * As the [index] is relative to this [List], so this function is only valid on index of
 * installments in [PaymentRequestsConfig.INSTALLMENTS] or
 * [PaymentRequestsConfig.DEPOSIT_INSTALLMENTS].
 *
 * In [PaymentRequestsConfig.DEPOSIT_INSTALLMENTS] configuration, the
 * first installment should be number 1. For instance, Deposit + 2nd Installment has Installment
 * number: 1.
 */
fun List<PaymentRequest>.calculateInstallmentNumber(index: Int): Int {
  if (none { it.isInstallment() }) {
    throw IllegalStateException("To calculate payment number, list must contains installments.")
  }
  // this[index] throws IndexOutOfBoundsException for an index outside the list before this check
  // applies.
  if (!this[index].isInstallment()) {
    throw IllegalStateException("$index must refer to the index of an installment.")
  }
  // Numbers are relative to the first installment: with Deposit, Installment, Installment, index 2
  // gives 2 - 1 + 1 = 2.
  return index - indexOfFirst { it.isInstallment() } + 1
}

/**
 * List of labels of payment requests for display.
 */
fun List<PaymentRequest>.labels(res: Res): List<CharSequence> {
  val invalidConfiguration =
    { IllegalStateException("Invalid configuration type: ${map { it.amount_type }}") }
  return when (PaymentRequestsConfig.fromPaymentRequests(this)) {
    FULL, DEPOSIT_REMAINDER -> mapIndexed { _, pr -> pr.getPaymentRequestType(res) }
    DEPOSIT_INSTALLMENTS -> mapIndexed { index, pr ->
      if (pr.isDepositRequest()) pr.getPaymentRequestType(res)
      else res.phrase(R.string.payment_request_number).put("number", index).format()
    }
    INSTALLMENTS -> mapIndexed { index, _ ->
      res.phrase(R.string.payment_request_number).put("number", index + 1).format()
    }
    INVALID -> throw invalidConfiguration()
  }
}

/**
 * Formats the payment request date to be presented on invoice, be it a due date or a card charge
 * date.
 */
fun PaymentRequest.formatDate(
  firstSentDate: YearMonthDay,
  dateFormatType: DateFormatType,
  dateFormatter: DateFormat,
  res: Res
): CharSequence = formatDate(dateFormatType, dateFormatter, calculateDueDate(firstSentDate), res)

/**
 * Formats the given [date] to be presented on invoice, be it a due date or a card charge
 * date.
 */
fun PaymentRequest.formatDate(
  dateFormatType: DateFormatType,
  dateFormatter: DateFormat,
  date: YearMonthDay,
  res: Res
): CharSequence =
  formatDate(
      if (payment_method == Invoice.PaymentMethod.CARD_ON_FILE) DateType.CHARGE
      else DateType.DUE,
      dateFormatType,
      date,
      dateFormatter,
      res
  )

/**
 * Multiplication must be exact; only the division by 100 rounds, half down. For example, 33.5% of
 * 1001 gives 335.335, which rounds to 335.
 */
private fun calculatePercentageAmount(
  paymentRequest: PaymentRequest,
  invoiceAmount: Money
): Money = MoneyMath.divide(
    MoneyMath.multiply(
        invoiceAmount,
        BigDecimal(paymentRequest.percentage_amount),
        RoundingMode.UNNECESSARY
    ),
    BigDecimal.valueOf(100L),
    RoundingMode.HALF_DOWN
)
