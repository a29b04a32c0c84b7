package com.squareup.sdk.reader2.payment

/** The [PaymentHandler] returned when a payment is started. */
interface PaymentHandler {

  /**
   * Outcome of a cancel attempt. Callers must check it, because a returned handler does not
   * promise that the payment can still be stopped.
   */
  enum class CancelResult {
    /** There was no payment in progress to cancel. */
    NO_PAYMENT_IN_PROGRESS,

    /** The payment was cancelled. */
    CANCELED,

    /** The payment cannot be cancelled. */
    NOT_CANCELABLE
  }

  /**
   * Outcome of a request to switch to manual entry. CANT_SWITCH_TO_MANUAL means a payment exists
   * but cannot switch right now, which differs from NO_PAYMENT_IN_PROGRESS.
   */
  enum class EnterManuallyResult {
    /** There was no payment in progress. */
    NO_PAYMENT_IN_PROGRESS,

    /** Manual entry started. */
    MANUAL_ENTRY_STARTED,

    /** Cannot switch to manual entry at this time. */
    CANT_SWITCH_TO_MANUAL
  }

  /**
   * Returns the idempotency key for this payment request.
   */
  val idempotencyKey: String

  /**
   * Attempts to cancel the in-progress payment.
   * @return the [CancelResult] of the attempt.
   */
  fun cancel(): CancelResult

  /**
   * If the payment activity supports a manual entry option, this switches to that option.
   * @return the [EnterManuallyResult] of the attempt.
   */
  fun enterManually(): EnterManuallyResult
}
