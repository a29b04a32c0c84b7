/*
 * Defines the payment manager's analytics events for start, success, two kinds of failure, and
 * cancel. Each event takes domain objects as @Transient constructor properties, so JVM
 * serialization leaves those fields out. It copies selected scalars from them into public
 * properties named with its catalog prefix. The transient objects remain available only for
 * toEs1Event, which rebuilds the matching ES1 event. Nullable offline flags are mapped to one of
 * three strings.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs2Event
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.squareup.sdk.mobilepayments.payment.ProcessingMode
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason

/**
 * Each event passes its catalog to the ES2 base class; both failure events share
 * PAYMENT_FAILURE_CATALOG.
 */
private const val PAYMENT_START_CATALOG = "paymentmanager_start"
private const val PAYMENT_SUCCESS_CATALOG = "paymentmanager_success"
private const val PAYMENT_FAILURE_CATALOG = "paymentmanager_failure"
private const val PAYMENT_CANCEL_CATALOG = "paymentmanager_cancel"

/**
 * Maps the offline mode flag to "TRUE" or "FALSE", or "NOT_DETERMINED" when it is unknown.
 */
internal fun Boolean?.offlineModeToString(): String {
  // Example: false gives "FALSE", and a null flag that has not been determined gives
  // "NOT_DETERMINED".
  return when (this) {
    true -> "TRUE"
    false -> "FALSE"
    else -> "NOT_DETERMINED"
  }
}

/**
 * The payment manager's events: each is logged as an ES2 event under its catalog, and converted to
 * the ES1 [PaymentManagerActionEvent] of the same moment.
 */
internal sealed class PaymentAppEvents(
  catalog: String
) : MobilePaymentsSdkEs2Event(catalog) {

  /** A payment was asked for with these parameters. */
  internal data class PaymentStartEvent(
    val paymentmanager_start_payment_tracking_id: String,
    @Transient private val parameters: PaymentParameters
  ) : PaymentAppEvents(PAYMENT_START_CATALOG) {
    val paymentmanager_start_amount_money: Long = parameters.amountMoney.amount
    val paymentmanager_start_currency_code: String = parameters.amountMoney.currencyCode.name
    /**
     * An absent tip or app fee is recorded as 0L, the same value as an explicit zero amount.
     */
    val paymentmanager_start_tip_money: Long = parameters.tipMoney?.amount ?: 0L
    val paymentmanager_start_app_fee_money: Long = parameters.appFeeMoney?.amount ?: 0L
    val paymentmanager_start_autocomplete: Boolean = parameters.autocomplete
    /**
     * Enum values are logged by their name, not their ordinal.
     */
    val paymentmanager_start_processing_mode: String = parameters.processingMode.name

    /**
     * The ES1 event receives the whole parameters object rather than the flattened fields.
     */
    override fun toEs1Event(): PaymentManagerActionEvent =
      PaymentManagerActionEvent.StartPaymentEvent(parameters)
  }

  /** The payment finished; offline tells whether it was stored to upload later. */
  internal data class PaymentSuccessEvent(
    val paymentmanager_success_payment_tracking_id: String,
    @Transient private val payment: Payment,
    @Transient private val processingMode: ProcessingMode,
    @Transient private val offline: Boolean
  ) : PaymentAppEvents(PAYMENT_SUCCESS_CATALOG) {
    /**
     * The id can be null, and it is logged as null.
     */
    val paymentmanager_success_payment_id: String? = payment.id
    val paymentmanager_success_status: String = payment.status.name
    /**
     * A payment with no total money logs an amount of 0 and an empty currency code.
     */
    val paymentmanager_success_total_money: Long = payment.totalMoney?.amount ?: 0L
    val paymentmanager_success_currency_code: String = payment.totalMoney?.currencyCode?.name ?: ""
    val paymentmanager_success_processing_mode: String = processingMode.name
    /**
     * Here offline is non-null, so the result is only "TRUE" or "FALSE" and never
     * "NOT_DETERMINED".
     */
    val paymentmanager_success_offline_mode: String = offline.offlineModeToString()

    /**
     * The ES1 event gets the full payment, not the copied fields.
     */
    override fun toEs1Event(): PaymentManagerActionEvent =
      PaymentManagerActionEvent.FinishedEvent(payment)
  }

  /** The buyer or seller canceled after a fatal error. */
  internal data class PaymentFailureEvent(
    val paymentmanager_failure_payment_tracking_id: String,
    @Transient private val offlineMode: Boolean?,
    @Transient private val processingMode: ProcessingMode,
    @Transient private val reason: FatalErrorReason
  ) : PaymentAppEvents(PAYMENT_FAILURE_CATALOG) {
    /**
     * The reason is logged through its toString output, and the same string is passed to the ES1
     * FailureEvent below.
     */
    val paymentmanager_failure_reason: String = reason.toString()
    val paymentmanager_failure_processing_mode: String = processingMode.name
    /**
     * Unlike in PaymentSuccessEvent, the flag is nullable here, so an unknown mode logs
     * "NOT_DETERMINED".
     */
    val paymentmanager_failure_offline_mode: String = offlineMode.offlineModeToString()

    override fun toEs1Event(): PaymentManagerActionEvent =
      PaymentManagerActionEvent.FailureEvent(paymentmanager_failure_reason)
  }

  /** The payment was refused for its parameters; the reason carries the debug message. */
  internal data class PaymentFailureParametersEvent(
    val paymentmanager_failure_payment_tracking_id: String,
    @Transient private val reason: CanceledReason.UserCanceledAfterInvalidParamsError
  ) : PaymentAppEvents(PAYMENT_FAILURE_CATALOG) {
    /**
     * This event uses the same catalog and reason field name as PaymentFailureEvent but has no
     * processing mode or offline fields, so those fields tell the two apart.
     */
    val paymentmanager_failure_reason: String = reason.toString()

    override fun toEs1Event(): PaymentManagerActionEvent =
      PaymentManagerActionEvent.FailureEvent(paymentmanager_failure_reason)
  }

  /** The payment was canceled for any other reason. */
  internal data class PaymentCancelEvent(
    val paymentmanager_cancel_payment_tracking_id: String,
    @Transient private val processingMode: ProcessingMode,
    @Transient private val offlineMode: Boolean?,
    @Transient private val reason: CanceledReason
  ) : PaymentAppEvents(PAYMENT_CANCEL_CATALOG) {
    /**
     * The toString of the cancel reason is both logged and handed to the ES1 CanceledEvent.
     */
    val paymentmanager_cancel_reason: String = reason.toString()
    val paymentmanager_cancel_processing_mode: String = processingMode.name
    val paymentmanager_cancel_offline_mode: String = offlineMode.offlineModeToString()

    override fun toEs1Event(): PaymentManagerActionEvent =
      PaymentManagerActionEvent.CanceledEvent(paymentmanager_cancel_reason)
  }
}
