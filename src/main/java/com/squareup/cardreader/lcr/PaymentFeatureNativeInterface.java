/*
 * Declares the payment calls with the same names, parameters and return types as the static
 * methods of PaymentFeatureNative, and PaymentFeatureNativePassthrough implements it by calling
 * them. payment_initialize yields the payment handle that every other method takes, and each of
 * those returns a CrPaymentResult.
 */
package com.squareup.cardreader.lcr;

/**
 * Instance-level view of the PaymentFeatureNative calls, so callers can swap the static native
 * calls for another implementation.
 */
public interface PaymentFeatureNativeInterface {
  /**
   * Under the passthrough implementation, this returns null when native code gives back pointer 0.
   */
  SWIGTYPE_p_cr_payment_t payment_initialize(SWIGTYPE_p_cr_cardreader_t cardreader, Object payment_feature, int flags, int currency_code);

  /**
   * Account and transaction types are plain ints here, while payment_select_account_type takes a
   * CrPaymentAccountType.
   */
  CrPaymentResult payment_start_payment(SWIGTYPE_p_cr_payment_t payment, long amount_authorized, int account_type, int transaction_type, int year, int month, int day, int hour, int minute, int second);

  CrPaymentResult payment_start_payment_v2(SWIGTYPE_p_cr_payment_t payment, long amount_authorized, int account_type, int transaction_type, int year, int month, int day, int hour, int minute, int second);

  CrPaymentResult payment_set_loyalty_url_info(SWIGTYPE_p_cr_payment_t payment, byte[] vas_info, String url);

  CrPaymentResult payment_set_loyalty_vas_info(SWIGTYPE_p_cr_payment_t payment, byte[] vas_info);

  CrPaymentResult payment_get_vas_data(SWIGTYPE_p_cr_payment_t payment);

  CrPaymentResult payment_select_application(SWIGTYPE_p_cr_payment_t payment, byte[] application_id);

  CrPaymentResult payment_select_account_type(SWIGTYPE_p_cr_payment_t payment, CrPaymentAccountType account_type);

  CrPaymentResult payment_process_server_response(SWIGTYPE_p_cr_payment_t payment, byte[] server_response);

  /**
   * The request type and brand id are enums; the passthrough sends their swigValue numbers, so a
   * null for either throws.
   */
  CrPaymentResult payment_tmn_start_transaction(SWIGTYPE_p_cr_payment_t payment, CrsTmnRequestType request_type, String private_info, CrsTmnBrandId brand_id, long amount_authorized);

  CrPaymentResult payment_tmn_send_bytes_to_reader(SWIGTYPE_p_cr_payment_t payment, byte[] data);

  CrPaymentResult payment_tmn_write_notify_ack(SWIGTYPE_p_cr_payment_t payment);

  CrPaymentResult payment_tmn_start_miryo(SWIGTYPE_p_cr_payment_t payment, byte[] miryo_data, String private_info);

  CrPaymentResult payment_tmn_cancel_request(SWIGTYPE_p_cr_payment_t payment);

  /**
   * The reason is an untyped int, unlike the enum-typed arguments elsewhere.
   */
  CrPaymentResult payment_send_powerup_hint(SWIGTYPE_p_cr_payment_t payment, int reason);

  CrPaymentResult cr_payment_request_card_presence(SWIGTYPE_p_cr_payment_t payment);

  CrPaymentResult cr_payment_cancel_payment(SWIGTYPE_p_cr_payment_t payment);

  CrPaymentResult cr_payment_enable_swipe_passthrough(SWIGTYPE_p_cr_payment_t payment, boolean enable);

  CrPaymentResult cr_payment_term(SWIGTYPE_p_cr_payment_t payment);

  CrPaymentResult cr_payment_free(SWIGTYPE_p_cr_payment_t payment);
}
