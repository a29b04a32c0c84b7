/*
 * Satisfies PaymentFeatureNativeInterface without any native payment behind it. Only
 * payment_initialize answers locally, returning a null payment handle. Every other method forwards
 * its arguments unchanged to one delegate built by Objects.allMethodsThrowUnsupportedOperation for
 * this interface. The expected order is to initialize first and then make start, selection, TMN
 * and teardown calls on the returned handle. A caller that stops on a null handle therefore never
 * reaches the delegate, and one that carries on passes null as payment to every forwarded call.
 */
package com.squareup.cardreaders.reverse

import com.squareup.cardreader.lcr.CrPaymentAccountType
import com.squareup.cardreader.lcr.CrPaymentResult
import com.squareup.cardreader.lcr.CrsTmnBrandId
import com.squareup.cardreader.lcr.CrsTmnRequestType
import com.squareup.cardreader.lcr.PaymentFeatureNativeInterface
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_cardreader_t
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_payment_t
import com.squareup.util.Objects

class NoOpNativeInterface: PaymentFeatureNativeInterface {

  /**
   * Built once when the instance is created and reused by every forwarding method below, so
   * forwarded calls need no setup of their own.
   */
  private val delegate: PaymentFeatureNativeInterface =
    Objects.allMethodsThrowUnsupportedOperation(PaymentFeatureNativeInterface::class.java, null)

  /**
   * Ignores the reader, feature object, flags and currency code and allocates nothing, so null is
   * the only handle callers can get from this class.
   */
  override fun payment_initialize(
    cardreader: SWIGTYPE_p_cr_cardreader_t?,
    payment_feature: Any?,
    flags: Int,
    currency_code: Int
  ): SWIGTYPE_p_cr_payment_t? {
    return null
  }

  override fun payment_start_payment(
    payment: SWIGTYPE_p_cr_payment_t?,
    amount_authorized: Long,
    account_type: Int,
    transaction_type: Int,
    year: Int,
    month: Int,
    day: Int,
    hour: Int,
    minute: Int,
    second: Int
  ): CrPaymentResult {
    // Passes the date and time as six separate integers, in the same order they arrived.
    return delegate.payment_start_payment(
      payment, amount_authorized, account_type, transaction_type, year, month, day, hour, minute,
      second
    )
  }

  override fun payment_start_payment_v2(
    payment: SWIGTYPE_p_cr_payment_t?,
    amount_authorized: Long,
    account_type: Int,
    transaction_type: Int,
    year: Int,
    month: Int,
    day: Int,
    hour: Int,
    minute: Int,
    second: Int
  ): CrPaymentResult {
    // Goes to the delegate's v2 method, not the first start method, with an identical argument
    // list.
    return delegate.payment_start_payment_v2(
      payment, amount_authorized, account_type, transaction_type, year, month, day, hour, minute,
      second
    )
  }

  override fun payment_set_loyalty_url_info(
    payment: SWIGTYPE_p_cr_payment_t?,
    vas_info: ByteArray?,
    url: String?
  ): CrPaymentResult {
    return delegate.payment_set_loyalty_url_info(payment, vas_info, url)
  }

  /**
   * Unlike most methods here, this one and payment_get_vas_data return a nullable result, and the
   * delegate's value is returned as is.
   */
  override fun payment_set_loyalty_vas_info(
    payment: SWIGTYPE_p_cr_payment_t?,
    vas_info: ByteArray?
  ): CrPaymentResult? {
    return delegate.payment_set_loyalty_vas_info(payment, vas_info)
  }

  override fun payment_get_vas_data(payment: SWIGTYPE_p_cr_payment_t?): CrPaymentResult? {
    return delegate.payment_get_vas_data(payment)
  }

  override fun payment_select_application(
    payment: SWIGTYPE_p_cr_payment_t?,
    application_id: ByteArray?
  ): CrPaymentResult {
    return delegate.payment_select_application(payment, application_id)
  }

  override fun payment_select_account_type(
    payment: SWIGTYPE_p_cr_payment_t?,
    account_type: CrPaymentAccountType?
  ): CrPaymentResult {
    return delegate.payment_select_account_type(payment, account_type)
  }

  override fun payment_process_server_response(
    payment: SWIGTYPE_p_cr_payment_t?,
    server_response: ByteArray?
  ): CrPaymentResult {
    return delegate.payment_process_server_response(payment, server_response)
  }

  override fun payment_tmn_start_transaction(
    payment: SWIGTYPE_p_cr_payment_t?,
    request_type: CrsTmnRequestType?,
    private_info: String?,
    brand_id: CrsTmnBrandId?,
    amount_authorized: Long
  ): CrPaymentResult {
    // The brand and request type stay as native enums; nothing here converts them with
    // toTmnBrandId.
    return delegate.payment_tmn_start_transaction(
      payment, request_type, private_info, brand_id, amount_authorized
    )
  }

  override fun payment_tmn_send_bytes_to_reader(
    payment: SWIGTYPE_p_cr_payment_t?,
    data: ByteArray?
  ): CrPaymentResult {
    return delegate.payment_tmn_send_bytes_to_reader(payment, data)
  }

  override fun payment_tmn_write_notify_ack(payment: SWIGTYPE_p_cr_payment_t?): CrPaymentResult {
    return delegate.payment_tmn_write_notify_ack(payment)
  }

  override fun payment_tmn_start_miryo(
    payment: SWIGTYPE_p_cr_payment_t?,
    miryo_data: ByteArray?,
    private_info: String?
  ): CrPaymentResult {
    return delegate.payment_tmn_start_miryo(payment, miryo_data, private_info)
  }

  override fun payment_tmn_cancel_request(payment: SWIGTYPE_p_cr_payment_t?): CrPaymentResult {
    return delegate.payment_tmn_cancel_request(payment)
  }

  override fun payment_send_powerup_hint(
    payment: SWIGTYPE_p_cr_payment_t?,
    reason: Int
  ): CrPaymentResult {
    return delegate.payment_send_powerup_hint(payment, reason)
  }

  override fun cr_payment_request_card_presence(payment: SWIGTYPE_p_cr_payment_t?): CrPaymentResult {
    return delegate.cr_payment_request_card_presence(payment)
  }

  override fun cr_payment_cancel_payment(payment: SWIGTYPE_p_cr_payment_t?): CrPaymentResult {
    return delegate.cr_payment_cancel_payment(payment)
  }

  override fun cr_payment_enable_swipe_passthrough(
    payment: SWIGTYPE_p_cr_payment_t?,
    enable: Boolean
  ): CrPaymentResult {
    return delegate.cr_payment_enable_swipe_passthrough(payment, enable)
  }

  /**
   * Teardown also goes to the delegate; since payment_initialize allocated nothing, this class has
   * nothing of its own to release on term or free.
   */
  override fun cr_payment_term(payment: SWIGTYPE_p_cr_payment_t?): CrPaymentResult {
    return delegate.cr_payment_term(payment)
  }

  override fun cr_payment_free(payment: SWIGTYPE_p_cr_payment_t?): CrPaymentResult {
    return delegate.cr_payment_free(payment)
  }
}
