/*
 * Adds nothing to the static calls: no checks, no state and no conversion, so results, null
 * handles and exceptions from PaymentFeatureNative reach the caller exactly as they come. The
 * class has no fields, so any two instances behave the same.
 */
package com.squareup.cardreader.lcr;

/**
 * Implements PaymentFeatureNativeInterface by forwarding every call unchanged to the static
 * PaymentFeatureNative methods.
 */
public class PaymentFeatureNativePassthrough implements PaymentFeatureNativeInterface {

  /**
   * Returns null when native code gives back pointer 0; a null or dummyPointer reader is sent as
   * pointer 0.
   */
  @Override
  public SWIGTYPE_p_cr_payment_t payment_initialize(SWIGTYPE_p_cr_cardreader_t cardreader, Object payment_feature, int flags, int currency_code) {
    return PaymentFeatureNative.payment_initialize(cardreader, payment_feature, flags, currency_code);
  }

  /**
   * Ten arguments are forwarded by position, so swapping two of the int fields, such as month and
   * day, still compiles but sends the wrong values.
   */
  @Override
  public CrPaymentResult payment_start_payment(SWIGTYPE_p_cr_payment_t payment, long amount_authorized, int account_type, int transaction_type, int year, int month, int day, int hour, int minute, int second) {
    return PaymentFeatureNative.payment_start_payment(payment, amount_authorized, account_type, transaction_type, year, month, day, hour, minute, second);
  }

  /**
   * Forwards to the v2 static method, not payment_start_payment; the two share a signature, so a
   * mix-up would not be caught by the compiler.
   */
  @Override
  public CrPaymentResult payment_start_payment_v2(SWIGTYPE_p_cr_payment_t payment, long amount_authorized, int account_type, int transaction_type, int year, int month, int day, int hour, int minute, int second) {
    return PaymentFeatureNative.payment_start_payment_v2(payment, amount_authorized, account_type, transaction_type, year, month, day, hour, minute, second);
  }

  @Override
  public CrPaymentResult payment_set_loyalty_url_info(SWIGTYPE_p_cr_payment_t payment, byte[] vas_info, String url) {
    return PaymentFeatureNative.payment_set_loyalty_url_info(payment, vas_info, url);
  }

  @Override
  public CrPaymentResult payment_set_loyalty_vas_info(SWIGTYPE_p_cr_payment_t payment, byte[] vas_info) {
    return PaymentFeatureNative.payment_set_loyalty_vas_info(payment, vas_info);
  }

  @Override
  public CrPaymentResult payment_get_vas_data(SWIGTYPE_p_cr_payment_t payment) {
    return PaymentFeatureNative.payment_get_vas_data(payment);
  }

  @Override
  public CrPaymentResult payment_select_application(SWIGTYPE_p_cr_payment_t payment, byte[] application_id) {
    return PaymentFeatureNative.payment_select_application(payment, application_id);
  }

  /**
   * A null account_type is not checked here and throws NullPointerException inside
   * PaymentFeatureNative.
   */
  @Override
  public CrPaymentResult payment_select_account_type(SWIGTYPE_p_cr_payment_t payment, CrPaymentAccountType account_type) {
    return PaymentFeatureNative.payment_select_account_type(payment, account_type);
  }

  @Override
  public CrPaymentResult payment_process_server_response(SWIGTYPE_p_cr_payment_t payment, byte[] server_response) {
    return PaymentFeatureNative.payment_process_server_response(payment, server_response);
  }

  /**
   * The enums are forwarded as objects and numbered downstream, for example
   * TMN_REQUEST_CANCELLATION as 2 and TMN_BRAND_ID_QUICPAY as 1.
   */
  @Override
  public CrPaymentResult payment_tmn_start_transaction(SWIGTYPE_p_cr_payment_t payment, CrsTmnRequestType request_type, String private_info, CrsTmnBrandId brand_id, long amount_authorized) {
    return PaymentFeatureNative.payment_tmn_start_transaction(payment, request_type, private_info, brand_id, amount_authorized);
  }

  @Override
  public CrPaymentResult payment_tmn_send_bytes_to_reader(SWIGTYPE_p_cr_payment_t payment, byte[] data) {
    return PaymentFeatureNative.payment_tmn_send_bytes_to_reader(payment, data);
  }

  @Override
  public CrPaymentResult payment_tmn_write_notify_ack(SWIGTYPE_p_cr_payment_t payment) {
    return PaymentFeatureNative.payment_tmn_write_notify_ack(payment);
  }

  /**
   * miryo_data and private_info keep their order, and both are passed unchanged.
   */
  @Override
  public CrPaymentResult payment_tmn_start_miryo(SWIGTYPE_p_cr_payment_t payment, byte[] miryo_data, String private_info) {
    return PaymentFeatureNative.payment_tmn_start_miryo(payment, miryo_data, private_info);
  }

  @Override
  public CrPaymentResult payment_tmn_cancel_request(SWIGTYPE_p_cr_payment_t payment) {
    return PaymentFeatureNative.payment_tmn_cancel_request(payment);
  }

  /**
   * The reason is forwarded with no range check, so any int reaches native code.
   */
  @Override
  public CrPaymentResult payment_send_powerup_hint(SWIGTYPE_p_cr_payment_t payment, int reason) {
    return PaymentFeatureNative.payment_send_powerup_hint(payment, reason);
  }

  @Override
  public CrPaymentResult cr_payment_request_card_presence(SWIGTYPE_p_cr_payment_t payment) {
    return PaymentFeatureNative.cr_payment_request_card_presence(payment);
  }

  @Override
  public CrPaymentResult cr_payment_cancel_payment(SWIGTYPE_p_cr_payment_t payment) {
    return PaymentFeatureNative.cr_payment_cancel_payment(payment);
  }

  /**
   * The enable flag is passed as is; false is forwarded rather than treated as a no-op.
   */
  @Override
  public CrPaymentResult cr_payment_enable_swipe_passthrough(SWIGTYPE_p_cr_payment_t payment, boolean enable) {
    return PaymentFeatureNative.cr_payment_enable_swipe_passthrough(payment, enable);
  }

  /**
   * Only the returned result code tells the caller how termination went.
   */
  @Override
  public CrPaymentResult cr_payment_term(SWIGTYPE_p_cr_payment_t payment) {
    return PaymentFeatureNative.cr_payment_term(payment);
  }

  /**
   * Nothing here clears or invalidates the handle object after freeing; the method only forwards
   * the call and returns the code.
   */
  @Override
  public CrPaymentResult cr_payment_free(SWIGTYPE_p_cr_payment_t payment) {
    return PaymentFeatureNative.cr_payment_free(payment);
  }
}
