/*
 * Turns refund lifecycle moments (start, success, cancel, failure) into analytics events, each
 * tagged with its own catalog name passed up to the base event. At construction, each event copies
 * the values it reports out of a source object into flat snake_case properties, and keeps that
 * source in a @Transient field. toEs1Event then builds the matching RefundActionEvent from the
 * same source, so one event serves both event formats.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs2Event

/**
 * Sealed, so the four nested classes are the only kinds of refund event and a when over them can
 * be exhaustive.
 */
internal sealed class RefundAppEvents(
  catalog: String,
) : MobilePaymentsSdkEs2Event(catalog) {

  internal data class RefundStartEvent(
    val rsdk_refund_start_client_tracking_id: String,
    @Transient private val parameters: RefundEngineProperties
  ) : RefundAppEvents(RSDK_REFUND_START_CATALOG) {

    public val rsdk_refund_start_amount_money: Long
    public val rsdk_refund_start_app_fee_money: Long
    public val rsdk_refund_start_currency_code: String
    public val rsdk_refund_start_payment_id: String?
    public val rsdk_refund_start_is_app_fee_money_nil: Boolean
    public val rsdk_refund_start_refund_type: String

    init {
      // Only the first entry of apiParams is read, so the list must hold at least one entry or
      // this init throws.
      rsdk_refund_start_currency_code = parameters.apiParams[0].amountMoney.currencyCode.name
      rsdk_refund_start_amount_money = parameters.apiParams[0].amountMoney.amount
      // A missing fee reports 0 and sets the nil flag true; an explicit fee of 0 also reports 0
      // but leaves the flag false, which keeps the two cases apart.
      rsdk_refund_start_app_fee_money = parameters.apiParams[0].appFeeMoney?.amount ?: 0L
      rsdk_refund_start_is_app_fee_money_nil = parameters.apiParams[0].appFeeMoney == null
      rsdk_refund_start_payment_id = parameters.apiParams[0].paymentId
      rsdk_refund_start_refund_type = parameters.apiParams[0].refundType.name
    }

    /**
     * Passes the whole properties object rather than the extracted values, so the ES1 event reads
     * from the original parameters.
     */
    override fun toEs1Event(): RefundActionEvent {
      return RefundActionEvent.StartRefundEvent(parameters)
    }
  }

  internal data class RefundSuccessEvent(
    val rsdk_refund_success_client_tracking_id: String,
    val rsdk_refund_success_refund_type: String,
    @Transient private val refund: PaymentRefund
  ) : RefundAppEvents(RSDK_REFUND_SUCCESS_CATALOG) {

    public val rsdk_refund_success_amount_money: Long
    public val rsdk_refund_success_app_fee_money: Long
    public val rsdk_refund_success_currency_code: String
    public val rsdk_refund_success_payment_id: String?
    public val rsdk_refund_success_refund_id: String
    public val rsdk_refund_success_status: String
    public val rsdk_refund_success_is_app_fee_money_nil: Boolean
    public val rsdk_refund_success_order_id: String?
    public val rsdk_refund_success_reason: String?
    public val rsdk_refund_success_location_id: String?
    public var rsdk_refunds_success_entry_method: String? = null
      private set

    init {
      // Absent amount_money yields amount 0 and currency "", so these fields are never null even
      // for a sparse refund.
      rsdk_refund_success_amount_money = refund.amount_money?.amount ?: 0L
      rsdk_refund_success_currency_code = refund.amount_money?.currency?.name ?: ""
      rsdk_refund_success_app_fee_money = refund.app_fee_money?.amount ?: 0L
      rsdk_refund_success_is_app_fee_money_nil = refund.app_fee_money == null
      rsdk_refund_success_payment_id = refund.payment_id
      // id and status fall back to "" while payment, location, order and reason ids stay nullable.
      rsdk_refund_success_refund_id = refund.id ?: ""
      rsdk_refund_success_status = refund.status ?: ""
      rsdk_refund_success_location_id = refund.location_id
      rsdk_refund_success_order_id = refund.order_id
      rsdk_refund_success_reason = refund.reason
    }

    override fun toEs1Event(): RefundActionEvent {
      return RefundActionEvent.FinishedEvent(refund)
    }
  }

  internal data class RefundCancelEvent(
    val rsdk_refund_cancel_client_tracking_id: String,
    @Transient val cancelReason: RefundEngineOutput.Result.Canceled.CanceledReason,
  ) : RefundAppEvents(RSDK_REFUND_CANCEL_CATALOG) {

    /**
     * Computed once from the reason's toString, and that same string is what the ES1 cancel event
     * carries.
     */
    public val rsdk_refund_cancel_reason: String = cancelReason.toString()

    override fun toEs1Event(): RefundActionEvent {
      return RefundActionEvent.CanceledEvent(rsdk_refund_cancel_reason)
    }
  }

  internal data class RefundFailureEvent(
    val rsdk_refund_failure_client_tracking_id: String,
    @Transient val failureReason: RefundFatalErrorReason,
  ) : RefundAppEvents(RSDK_REFUND_FAILURE_CATALOG) {

    /**
     * As with cancel, the failure reason's toString is stored once and reused by toEs1Event.
     */
    public val rsdk_refund_failure_reason: String = failureReason.toString()

    override fun toEs1Event(): RefundActionEvent {
      return RefundActionEvent.FailureEvent(rsdk_refund_failure_reason)
    }
  }

  /**
   * Catalog names handed to the base class, one per event kind.
   */
  companion object {
    private const val RSDK_REFUND_START_CATALOG = "rsdk_refund_start"
    private const val RSDK_REFUND_SUCCESS_CATALOG = "rsdk_refund_success"
    private const val RSDK_REFUND_CANCEL_CATALOG = "rsdk_refund_cancel"
    private const val RSDK_REFUND_FAILURE_CATALOG = "rsdk_refund_failure"
  }
}
