package com.squareup.cardreaders.reverse

import com.squareup.cardreader.lcr.CrPaymentAccountType
import com.squareup.cardreader.lcr.CrPaymentResult
import com.squareup.cardreader.lcr.CrsTmnBrandId
import com.squareup.cardreader.lcr.CrsTmnRequestType
import com.squareup.cardreader.lcr.PaymentFeatureNativeInterface
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_cardreader_t
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_payment_t
import com.squareup.util.Objects

/**
 * Only payment_initialize is given its own behavior; every other call is forwarded to a delegate
 * whose methods all throw UnsupportedOperationException.
 */
class NoOpNativeInterface: PaymentFeatureNativeInterface {

  /**
   * Built from the interface class itself, so any method added to the interface throws by default.
   */
  private val delegate: PaymentFeatureNativeInterface =
    Objects.allMethodsThrowUnsupportedOperation(PaymentFeatureNativeInterface::class.java, null)

  override fun payment_initialize(
    p0: SWIGTYPE_p_cr_cardreader_t?,
    p1: Any?,
    p2: Int,
    p3: Int
  ): SWIGTYPE_p_cr_payment_t? {
    // Returns a null payment handle, so later calls receive null as their first argument and still
    // reach the throwing delegate.
    return null
  }

  override fun payment_start_payment(
    p0: SWIGTYPE_p_cr_payment_t?,
    p1: Long,
    p2: Int,
    p3: Int,
    p4: Int,
    p5: Int,
    p6: Int,
    p7: Int,
    p8: Int,
    p9: Int
  ): CrPaymentResult {
    // Forwarded to the delegate, so starting a payment throws UnsupportedOperationException.
    return delegate.payment_start_payment(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9)
  }

  override fun payment_start_payment_v2(
    p0: SWIGTYPE_p_cr_payment_t?,
    p1: Long,
    p2: Int,
    p3: Int,
    p4: Int,
    p5: Int,
    p6: Int,
    p7: Int,
    p8: Int,
    p9: Int
  ): CrPaymentResult {
    return delegate.payment_start_payment_v2(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9)
  }

  override fun payment_set_loyalty_url_info(
    p0: SWIGTYPE_p_cr_payment_t?,
    p1: ByteArray?,
    p2: String?
  ): CrPaymentResult {
    return delegate.payment_set_loyalty_url_info(p0, p1, p2)
  }

  override fun payment_set_loyalty_vas_info(
    p0: SWIGTYPE_p_cr_payment_t?,
    p1: ByteArray?
  ): CrPaymentResult? {
    return delegate.payment_set_loyalty_vas_info(p0, p1)
  }

  override fun payment_get_vas_data(p0: SWIGTYPE_p_cr_payment_t?): CrPaymentResult? {
    return delegate.payment_get_vas_data(p0)
  }

  override fun payment_select_application(
    p0: SWIGTYPE_p_cr_payment_t?,
    p1: ByteArray?
  ): CrPaymentResult {
    return delegate.payment_select_application(p0, p1)
  }

  override fun payment_select_account_type(
    p0: SWIGTYPE_p_cr_payment_t?,
    p1: CrPaymentAccountType?
  ): CrPaymentResult {
    return delegate.payment_select_account_type(p0, p1)
  }

  override fun payment_process_server_response(
    p0: SWIGTYPE_p_cr_payment_t?,
    p1: ByteArray?
  ): CrPaymentResult {
    return delegate.payment_process_server_response(p0, p1)
  }

  override fun payment_tmn_start_transaction(
    p0: SWIGTYPE_p_cr_payment_t?,
    p1: CrsTmnRequestType?,
    p2: String?,
    p3: CrsTmnBrandId?,
    p4: Long
  ): CrPaymentResult {
    return delegate.payment_tmn_start_transaction(p0, p1, p2, p3, p4)
  }

  override fun payment_tmn_send_bytes_to_reader(
    p0: SWIGTYPE_p_cr_payment_t?,
    p1: ByteArray?
  ): CrPaymentResult {
    return delegate.payment_tmn_send_bytes_to_reader(p0, p1)
  }

  override fun payment_tmn_write_notify_ack(p0: SWIGTYPE_p_cr_payment_t?): CrPaymentResult {
    return delegate.payment_tmn_write_notify_ack(p0)
  }

  override fun payment_tmn_start_miryo(
    p0: SWIGTYPE_p_cr_payment_t?,
    p1: ByteArray?,
    p2: String?
  ): CrPaymentResult {
    return delegate.payment_tmn_start_miryo(p0, p1, p2)
  }

  override fun payment_tmn_cancel_request(p0: SWIGTYPE_p_cr_payment_t?): CrPaymentResult {
    return delegate.payment_tmn_cancel_request(p0)
  }

  override fun payment_send_powerup_hint(
    p0: SWIGTYPE_p_cr_payment_t?,
    p1: Int
  ): CrPaymentResult {
    return delegate.payment_send_powerup_hint(p0, p1)
  }

  override fun cr_payment_request_card_presence(p0: SWIGTYPE_p_cr_payment_t?): CrPaymentResult {
    return delegate.cr_payment_request_card_presence(p0)
  }

  override fun cr_payment_cancel_payment(p0: SWIGTYPE_p_cr_payment_t?): CrPaymentResult {
    return delegate.cr_payment_cancel_payment(p0)
  }

  override fun cr_payment_enable_swipe_passthrough(
    p0: SWIGTYPE_p_cr_payment_t?,
    p1: Boolean
  ): CrPaymentResult {
    return delegate.cr_payment_enable_swipe_passthrough(p0, p1)
  }

  /**
   * Term and free also throw, so nothing here may be used for cleanup.
   */
  override fun cr_payment_term(p0: SWIGTYPE_p_cr_payment_t?): CrPaymentResult {
    return delegate.cr_payment_term(p0)
  }

  override fun cr_payment_free(p0: SWIGTYPE_p_cr_payment_t?): CrPaymentResult {
    return delegate.cr_payment_free(p0)
  }
}
