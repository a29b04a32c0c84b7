package com.squareup.invoices

import com.squareup.protos.client.invoice.InvoiceReminderConfig
import com.squareup.protos.client.invoice.PaymentRequest
import com.squareup.protos.client.invoice.PaymentRequest.AmountType.FIXED_DEPOSIT
import com.squareup.protos.client.invoice.PaymentRequest.AmountType.FIXED_INSTALLMENT
import com.squareup.protos.client.invoice.PaymentRequest.AmountType.PERCENTAGE_DEPOSIT
import com.squareup.protos.client.invoice.PaymentRequest.AmountType.PERCENTAGE_INSTALLMENT
import com.squareup.protos.client.invoice.PaymentRequest.AmountType.REMAINDER

/**
 * Appends [installmentCount] installments built from the last payment request,
 * then removes any REMAINDER payment request.
 */
fun List<PaymentRequest>.addDefaultInstallments(
  installmentCount: Int = 2,
  reminderConfigs: List<InvoiceReminderConfig>
): List<PaymentRequest> {
  // Works on a copy, so the receiver list is never changed; an empty receiver throws at last()
  // once installmentCount is at least 1.
  return toMutableList().also { paymentRequests ->
    (1..installmentCount).forEach {
      // Each new installment is built from the current last element, so later iterations copy the
      // installment added just before.
      val newInstallment = paymentRequests.last().run {
        newBuilder().apply {
          // do not copy token
          token = null
          reminders =
            reminderConfigs.map(InvoiceReminderConfig::toInstance)

          when (amount_type) {
            PERCENTAGE_INSTALLMENT -> {
              percentage_amount = 0
              // Each added installment falls due 30 days after the one it was built from, so two
              // added installments land at +30 and +60.
              relative_due_on = relative_due_on.plus(30)
            }
            FIXED_INSTALLMENT -> {
              fixed_amount = fixed_amount.newBuilder().amount(0)
                  .build()
              relative_due_on = relative_due_on.plus(30)
            }
            // A REMAINDER becomes a zero-percent installment with no fixed amount and keeps its
            // own due date.
            REMAINDER -> {
              amount_type = PERCENTAGE_INSTALLMENT
              percentage_amount = 0
              fixed_amount = null
            }
            FIXED_DEPOSIT, PERCENTAGE_DEPOSIT -> {
              error("Cannot add installment(s) directly after deposit. List must either end in" +
                  " an installment or remainder.")
            }
            else -> error("payment requests must have amount type")
          }
        }.build()
      }
      paymentRequests.add(newInstallment)
    }
    // Removal runs after the loop because the first new installment must still be built from the
    // REMAINDER.
    paymentRequests.removeAll { paymentRequest ->
      paymentRequest.amount_type == REMAINDER
    }
  }
}

/**
 * Adds a deposit as the first payment request.
 */
fun List<PaymentRequest>.addDeposit(
  reminderConfigs: List<InvoiceReminderConfig>
): List<PaymentRequest> {
  val newDeposit = PaymentRequest.Builder()
      .amount_type(PERCENTAGE_DEPOSIT)
      .payment_method(first().payment_method)
      .instrument_token(first().instrument_token)
      .percentage_amount(0)
      .tipping_enabled(false)
      .relative_due_on(0)
      .reminders(
          reminderConfigs.map(InvoiceReminderConfig::toInstance)
      )
      .build()
  // The deposit always goes at index 0, ahead of every existing request; an empty receiver throws
  // at first().
  return toMutableList().apply { add(0, newDeposit) }
}

/**
 * Removes the deposit request from a list of payment requests if it exists.
 */
fun List<PaymentRequest>.removeDeposit(): List<PaymentRequest> {
  return toMutableList().apply {
    removeAll(PaymentRequest::isDepositRequest)
  }
}

/**
 * Removes all installment requests from a list of payment requests.
 * If the list does not have a REMAINDER payment, a new remainder
 * payment will be created and added at the end of the list based on the first
 * installment in the list.
 */
fun List<PaymentRequest>.removeInstallments(): List<PaymentRequest> {
  if (!any { it.isInstallment() }) {
    // Returns the receiver itself, not a copy, when there is nothing to remove.
    return this
  }

  // Captured before removal, since the new remainder takes its payment method, due date and
  // reminders from it.
  val firstInstallment = first(PaymentRequest::isInstallment)

  return toMutableList().apply {
    removeAll(predicate = PaymentRequest::isInstallment)

    if (!any { it.amount_type == REMAINDER }) {
      add(PaymentRequest.Builder()
          .amount_type(REMAINDER)
          .payment_method(firstInstallment.payment_method)
          .instrument_token(firstInstallment.instrument_token)
          .tipping_enabled(false)
          .relative_due_on(firstInstallment.relative_due_on)
          .reminders(
              firstInstallment.reminders.map {
                // Reminder tokens are cleared so the new remainder carries no identifiers from the
                // removed installment.
                it.newBuilder()
                    .token(null)
                    .build()
              }
          )
          .build()
      )
    }
  }
}
