@file:JvmName("Invoices")

package com.squareup.invoices

import com.squareup.crm.util.email
import com.squareup.crm.util.getDisplayNameOrNull
import com.squareup.money.MoneyBuilder
import com.squareup.money.MoneyMath
import com.squareup.money.minus
import com.squareup.money.plus
import com.squareup.protos.client.invoice.Invoice
import com.squareup.protos.client.invoice.InvoiceContact
import com.squareup.protos.client.invoice.InvoiceDisplayDetails
import com.squareup.protos.client.invoice.PaymentRequest
import com.squareup.protos.client.rolodex.Contact
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.util.Clock
import com.squareup.util.ProtoDates
import shadow.com.squareup.protos.common.time.YearMonthDay

fun Invoice.Builder.getRemainderDueOn(firstSentDate: YearMonthDay): YearMonthDay {
  return payment_request.getRemainderPaymentRequest().calculateDueDate(firstSentDate)
}

/**
 * Calculate the remaining due date according to the payment request
 *
 * @param clock Supplies today's date when the invoice has neither a first sent date nor a
 * scheduled date.
 */
fun InvoiceDisplayDetails.getRemainderDueOn(clock: Clock): YearMonthDay {
  val firstSentDate = getFirstSentDate(this, invoice.scheduled_at, clock)
  return invoice.payment_request.getRemainderPaymentRequest().calculateDueDate(firstSentDate)
}

/**
 * The last payment request decides the method for the whole invoice. This throws if the list is
 * empty.
 */
fun Invoice.Builder.getPaymentMethod(): Invoice.PaymentMethod =
  payment_request.last().payment_method

fun Invoice.Builder.getInstrumentToken(allowWithPaymentSchedule: Boolean): String? =
  getInstrumentToken(payment_request, allowWithPaymentSchedule)

/**
 * Tipping is stored only on the last payment request, the same one that setTippingEnabled writes.
 */
fun Invoice.Builder.isTippingEnabled(): Boolean =
  payment_request.last().tipping_enabled

/**
 * Calculate the remaining due date according to the payment request
 *
 * @param firstSentDate The date to calculate the due date from.
 */
fun Invoice.getRemainderDueOn(firstSentDate: YearMonthDay): YearMonthDay {
  return payment_request.getRemainderPaymentRequest().calculateDueDate(firstSentDate)
}

fun Invoice.getPaymentMethod(): Invoice.PaymentMethod =
  payment_request.last().payment_method

fun Invoice.getInstrumentToken(allowWithPaymentSchedule: Boolean): String? =
  getInstrumentToken(payment_request, allowWithPaymentSchedule)

fun Invoice.isTippingEnabled(): Boolean =
  payment_request.last().tipping_enabled

fun Invoice.Builder.updateDueDate(
  firstSentDate: YearMonthDay,
  newDueDate: YearMonthDay
): Invoice.Builder {
  return updateRemainderPaymentRequest {
    // The due date is stored as a day count from the first sent date, not as a date. A first sent
    // date of the 1st and a new due date of the 31st store 30.
    it.relative_due_on(ProtoDates.countDaysBetweenAsUTC(firstSentDate, newDueDate))
  }
}

/**
 * Updates the payment method for all current payment requests.
 *
 * @param keepPaymentScheduleWhenCardOnFile: If false and the method is card on file, deposit
 * and installment payment requests are removed.
 */
@JvmOverloads
fun Invoice.Builder.updatePaymentMethod(
  paymentMethod: Invoice.PaymentMethod,
  keepPaymentScheduleWhenCardOnFile: Boolean = false
): Invoice.Builder {
  // Card on file drops the deposit and installment requests, leaving only the remaining ones; any
  // other method clears the instrument token, because a stored card token applies only to card on
  // file.
  if (paymentMethod == Invoice.PaymentMethod.CARD_ON_FILE && !keepPaymentScheduleWhenCardOnFile) {
    val depositRemoved = payment_request.removeDeposit()
    payment_request = depositRemoved.removeInstallments()
  } else {
    updateInstrumentToken(null)
  }
  // This runs after the schedule is trimmed, so only the requests that survive get the new method.
  return updateAllPaymentRequests { it.payment_method(paymentMethod) }
}

fun Invoice.Builder.updateInstrumentToken(instrumentToken: String?): Invoice.Builder {
  return updateAllPaymentRequests { it.instrument_token(instrumentToken) }
}

fun Invoice.Builder.setTippingEnabled(allowTips: Boolean): Invoice.Builder {
  return updateLastPaymentRequest { it.tipping_enabled = allowTips }
}

fun Invoice.Builder.updateRemainderPaymentRequest(block: (PaymentRequest.Builder) -> Unit): Invoice.Builder {
  // getRemainderPaymentRequest is given the whole list, so the request that is updated may be the
  // only one, whatever its amount type.
  val requestToUpdate = payment_request.getRemainderPaymentRequest().newBuilder()
  block(requestToUpdate)
  // Every REMAINDER request is dropped and the updated one is appended, so the result holds
  // exactly one REMAINDER and it comes last in the list.
  val newPaymentRequests = payment_request
    .filter { it.amount_type != PaymentRequest.AmountType.REMAINDER }
    .toMutableList()
  newPaymentRequests.add(requestToUpdate.build())
  payment_request(newPaymentRequests)
  return this
}

fun Invoice.Builder.updateAllPaymentRequests(block: (PaymentRequest.Builder) -> Unit): Invoice.Builder {
  val newPaymentRequests = payment_request.map {
    it.newBuilder()
      .also(block)
      .build()
  }
  payment_request(newPaymentRequests)
  return this
}

fun Invoice.Builder.updateLastPaymentRequest(block: (PaymentRequest.Builder) -> Unit): Invoice.Builder {
  val mutablePaymentRequests = payment_request.toMutableList()
  // If last isn't available, this is an error
  val lastPaymentRequest = mutablePaymentRequests.last()
  // remove() drops the first element equal to the last one. The rebuilt request is then added at
  // the end, so it always ends up last.
  mutablePaymentRequests.remove(lastPaymentRequest)
  val newPaymentRequest = lastPaymentRequest
    .newBuilder()
    .also(block)
    .build()
  mutablePaymentRequests.add(newPaymentRequest)
  payment_request = mutablePaymentRequests
  return this
}

val Invoice.totalWithoutTip: Money
  get() = MoneyMath.subtractNullSafe(cart.amounts.total_money, cart.amounts.tip_money)

fun Invoice.Builder.getTotalWithoutTip(): Money = MoneyMath.subtractNullSafe(cart.amounts.total_money, cart.amounts.tip_money)

/** Filter out payment requests matching the [predicate]. */
fun Invoice.Builder.removePaymentRequests(predicate: (PaymentRequest) -> Boolean): Invoice.Builder {
  return payment_request(payment_request.filterNot(predicate))
}

fun getFirstSentDate(
  detailsWrapper: DisplayDetails?,
  invoice: Invoice.Builder,
  clock: Clock
): YearMonthDay {
  // Only invoice display details carry a first sent date. Any other DisplayDetails falls back to
  // the scheduled date or today.
  return getFirstSentDate(
    (detailsWrapper as? DisplayDetails.Invoice)?.details,
    invoice.scheduled_at,
    InvoiceDateUtility.getToday(clock)
  )
}

fun getFirstSentDate(
  detailsWrapper: DisplayDetails?,
  invoice: Invoice,
  today: YearMonthDay
): YearMonthDay {
  return getFirstSentDate(
    (detailsWrapper as? DisplayDetails.Invoice)?.details,
    invoice.scheduled_at,
    today
  )
}

fun getFirstSentDate(
  detailsWrapper: DisplayDetails?,
  invoice: Invoice.Builder,
  today: YearMonthDay
): YearMonthDay {
  return getFirstSentDate(
    (detailsWrapper as? DisplayDetails.Invoice)?.details,
    invoice.scheduled_at,
    today
  )
}

fun getFirstSentDate(
  detailsWrapper: DisplayDetails?,
  invoice: Invoice,
  clock: Clock
): YearMonthDay {
  return getFirstSentDate(
    (detailsWrapper as? DisplayDetails.Invoice)?.details,
    invoice.scheduled_at,
    InvoiceDateUtility.getToday(clock)
  )
}

fun getFirstSentDate(
  invoiceDisplayDetails: InvoiceDisplayDetails?,
  scheduledAt: YearMonthDay?,
  clock: Clock
): YearMonthDay {
  val today = InvoiceDateUtility.getToday(clock)
  return getFirstSentDate(invoiceDisplayDetails, scheduledAt, today)
}

/**
 * The date the invoice was first sent. Without a first sent date from the server, the
 * scheduled date is used, and failing that [today].
 */
fun getFirstSentDate(
  invoiceDisplayDetails: InvoiceDisplayDetails?,
  scheduledAt: YearMonthDay?,
  today: YearMonthDay
): YearMonthDay {
  // The server's first sent date wins over the scheduled date, and today is used only when both
  // are null.
  return invoiceDisplayDetails?.first_sent_date ?: scheduledAt ?: today
}

fun InvoiceDisplayDetails.isPartiallyPaid(currencyCode: CurrencyCode): Boolean =
  isPartiallyPaid(payment_request_state, refund, invoice.cart.amounts.total_money, currencyCode)

/**
 * Sets a Contact onto the Builder. Returns `false` if the Contact has no meaningful
 * information.
 */
fun Invoice.Builder.setPayerFromContact(contact: Contact): Boolean {
  val name = contact.getDisplayNameOrNull()
  val email = contact.email

  // A contact with neither a name nor an email is rejected, and the payer is left unchanged.
  if (name.isNullOrBlank() && email.isNullOrBlank()) {
    return false
  }

  payer(contact.toInvoiceContact())
  return true
}

/**
 * Adds up the totals of all payments. If no payments have been made then `0` in
 * the currency of the invoice total is returned.
 */
fun InvoiceDisplayDetails.totalPaid(): Money {
  val currencyCode = invoice.cart.amounts.total_money.currency_code

  // reduce throws on an empty list, so with no payments a zero is returned in the invoice's
  // currency.
  return if (payments.isEmpty()) {
    MoneyBuilder.of(0L, currencyCode)
  } else {
    payments.toList()
      .map { it.total_amount }
      .reduce { acc, money -> acc + money }
  }
}

/**
 * Tips are left out of the total, so paying a tip never makes the remaining amount negative.
 */
fun InvoiceDisplayDetails.totalRemaining(): Money =
  this.invoice.totalWithoutTip - totalPaid()

fun Contact?.toInvoiceContact(): InvoiceContact? {
  this ?: return null
  val name = getDisplayNameOrNull()
  val email = email

  return InvoiceContact.Builder()
      .buyer_billing_address(profile.address)
      .buyer_company_name(profile.company_name)
      .buyer_email(email)
      .buyer_name(name)
      .buyer_phone_number(profile.phone_number)
      .contact_token(contact_token)
      .build()
}

// The token is only read when a payment schedule is allowed or the payment requests are full.
private fun getInstrumentToken(
  paymentRequests: List<PaymentRequest>?,
  allowWithPaymentSchedule: Boolean
): String? {
  // A null list gives no token. An empty list would make first() throw.
  if (paymentRequests == null) return null

  return when {
    // The token is read from the first request only, because updateInstrumentToken writes the same
    // token to every request.
    allowWithPaymentSchedule -> paymentRequests.first().instrument_token
    paymentRequests.isFull() -> paymentRequests.first().instrument_token
    else -> null
  }
}

fun InvoiceContact?.nullIfAllFieldsNull(): InvoiceContact? =
  this?.takeIf {
    it.buyer_billing_address != null ||
    it.buyer_company_name != null ||
    it.buyer_email != null ||
    it.buyer_name != null ||
    it.buyer_phone_number != null ||
    it.contact_token != null
  }
