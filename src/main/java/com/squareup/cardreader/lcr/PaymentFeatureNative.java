/*
 * Each method passes its arguments to the PaymentFeatureNativeJNI entry point of the same name,
 * with the payment handle unwrapped to its raw pointer and any enum argument sent as its swigValue
 * number. The int that comes back is turned into a CrPaymentResult through swigToEnum. The
 * exception is payment_initialize, which returns a new payment handle, and that handle is the one
 * every other method here takes. The class keeps no fields, so all state lives on the native side.
 */
package com.squareup.cardreader.lcr;

/**
 * Static wrappers over the JNI entry points; each unwraps handles to raw pointers and maps the
 * returned int codes to their enums. A pointer result of 0 comes back as null.
 */
public class PaymentFeatureNative implements PaymentFeatureNativeConstants {
  /**
   * A null reader and dummyPointer both reach native code as pointer 0, since getCPtr maps null to
   * 0 and dummyPointer's wrapper holds 0.
   */
  public static SWIGTYPE_p_cr_payment_t payment_initialize(SWIGTYPE_p_cr_cardreader_t cardreader, Object payment_feature, int flags, int currency_code){
    long cPtr = PaymentFeatureNativeJNI.payment_initialize(SWIGTYPE_p_cr_cardreader_t.getCPtr(cardreader), payment_feature, flags, currency_code);
    // Callers must check for null here, as every other method in this class takes this handle.
    return (cPtr == 0) ? null : new SWIGTYPE_p_cr_payment_t(cPtr, false);
  }

  /**
   * Unlike payment_select_account_type, the account and transaction types arrive as raw ints, so
   * no enum lookup checks them. The date and time go as six separate ints, year first and second
   * last.
   */
  public static CrPaymentResult payment_start_payment(SWIGTYPE_p_cr_payment_t payment, long amount_authorized, int account_type, int transaction_type, int year, int month, int day, int hour, int minute, int second){
    return CrPaymentResult.swigToEnum(PaymentFeatureNativeJNI.payment_start_payment(SWIGTYPE_p_cr_payment_t.getCPtr(payment), amount_authorized, account_type, transaction_type, year, month, day, hour, minute, second));
  }

  /**
   * Same arguments and result handling as payment_start_payment; only the JNI entry point called
   * differs.
   */
  public static CrPaymentResult payment_start_payment_v2(SWIGTYPE_p_cr_payment_t payment, long amount_authorized, int account_type, int transaction_type, int year, int month, int day, int hour, int minute, int second){
    return CrPaymentResult.swigToEnum(PaymentFeatureNativeJNI.payment_start_payment_v2(SWIGTYPE_p_cr_payment_t.getCPtr(payment), amount_authorized, account_type, transaction_type, year, month, day, hour, minute, second));
  }

  /**
   * The VAS bytes and URL string pass through unchanged; no length or null check happens in Java.
   */
  public static CrPaymentResult payment_set_loyalty_url_info(SWIGTYPE_p_cr_payment_t payment, byte[] vas_info, String url){
    return CrPaymentResult.swigToEnum(PaymentFeatureNativeJNI.payment_set_loyalty_url_info(SWIGTYPE_p_cr_payment_t.getCPtr(payment), vas_info, url));
  }

  public static CrPaymentResult payment_set_loyalty_vas_info(SWIGTYPE_p_cr_payment_t payment, byte[] vas_info){
    return CrPaymentResult.swigToEnum(PaymentFeatureNativeJNI.payment_set_loyalty_vas_info(SWIGTYPE_p_cr_payment_t.getCPtr(payment), vas_info));
  }

  public static CrPaymentResult payment_get_vas_data(SWIGTYPE_p_cr_payment_t payment){
    return CrPaymentResult.swigToEnum(PaymentFeatureNativeJNI.payment_get_vas_data(SWIGTYPE_p_cr_payment_t.getCPtr(payment)));
  }

  public static CrPaymentResult payment_select_application(SWIGTYPE_p_cr_payment_t payment, byte[] application_id){
    return CrPaymentResult.swigToEnum(PaymentFeatureNativeJNI.payment_select_application(SWIGTYPE_p_cr_payment_t.getCPtr(payment), application_id));
  }

  /**
   * A null account_type throws NullPointerException at swigValue() before any native call.
   */
  public static CrPaymentResult payment_select_account_type(SWIGTYPE_p_cr_payment_t payment, CrPaymentAccountType account_type){
    return CrPaymentResult.swigToEnum(PaymentFeatureNativeJNI.payment_select_account_type(SWIGTYPE_p_cr_payment_t.getCPtr(payment), account_type.swigValue()));
  }

  public static CrPaymentResult payment_process_server_response(SWIGTYPE_p_cr_payment_t payment, byte[] server_response){
    return CrPaymentResult.swigToEnum(PaymentFeatureNativeJNI.payment_process_server_response(SWIGTYPE_p_cr_payment_t.getCPtr(payment), server_response));
  }

  /**
   * Both enums go out as their declaration-order numbers, so TMN_REQUEST_CHECK_BALANCE is sent as
   * 1 and TMN_BRAND_ID_SUICA as 3. If either enum is null, NullPointerException is thrown before
   * the native call.
   */
  public static CrPaymentResult payment_tmn_start_transaction(SWIGTYPE_p_cr_payment_t payment, CrsTmnRequestType request_type, String private_info, CrsTmnBrandId brand_id, long amount_authorized){
    return CrPaymentResult.swigToEnum(PaymentFeatureNativeJNI.payment_tmn_start_transaction(SWIGTYPE_p_cr_payment_t.getCPtr(payment), request_type.swigValue(), private_info, brand_id.swigValue(), amount_authorized));
  }

  public static CrPaymentResult payment_tmn_send_bytes_to_reader(SWIGTYPE_p_cr_payment_t payment, byte[] data){
    return CrPaymentResult.swigToEnum(PaymentFeatureNativeJNI.payment_tmn_send_bytes_to_reader(SWIGTYPE_p_cr_payment_t.getCPtr(payment), data));
  }

  public static CrPaymentResult payment_tmn_write_notify_ack(SWIGTYPE_p_cr_payment_t payment){
    return CrPaymentResult.swigToEnum(PaymentFeatureNativeJNI.payment_tmn_write_notify_ack(SWIGTYPE_p_cr_payment_t.getCPtr(payment)));
  }

  /**
   * Takes the miryo bytes and a private_info string, like payment_tmn_start_transaction, but no
   * request type, brand or amount.
   */
  public static CrPaymentResult payment_tmn_start_miryo(SWIGTYPE_p_cr_payment_t payment, byte[] miryo_data, String private_info){
    return CrPaymentResult.swigToEnum(PaymentFeatureNativeJNI.payment_tmn_start_miryo(SWIGTYPE_p_cr_payment_t.getCPtr(payment), miryo_data, private_info));
  }

  public static CrPaymentResult payment_tmn_cancel_request(SWIGTYPE_p_cr_payment_t payment){
    return CrPaymentResult.swigToEnum(PaymentFeatureNativeJNI.payment_tmn_cancel_request(SWIGTYPE_p_cr_payment_t.getCPtr(payment)));
  }

  /**
   * The reason is a raw int forwarded with no range check.
   */
  public static CrPaymentResult payment_send_powerup_hint(SWIGTYPE_p_cr_payment_t payment, int reason){
    return CrPaymentResult.swigToEnum(PaymentFeatureNativeJNI.payment_send_powerup_hint(SWIGTYPE_p_cr_payment_t.getCPtr(payment), reason));
  }

  public static CrPaymentResult cr_payment_request_card_presence(SWIGTYPE_p_cr_payment_t payment){
    return CrPaymentResult.swigToEnum(PaymentFeatureNativeJNI.cr_payment_request_card_presence(SWIGTYPE_p_cr_payment_t.getCPtr(payment)));
  }

  public static CrPaymentResult cr_payment_cancel_payment(SWIGTYPE_p_cr_payment_t payment){
    return CrPaymentResult.swigToEnum(PaymentFeatureNativeJNI.cr_payment_cancel_payment(SWIGTYPE_p_cr_payment_t.getCPtr(payment)));
  }

  public static CrPaymentResult cr_payment_enable_swipe_passthrough(SWIGTYPE_p_cr_payment_t payment, boolean enable){
    return CrPaymentResult.swigToEnum(PaymentFeatureNativeJNI.cr_payment_enable_swipe_passthrough(SWIGTYPE_p_cr_payment_t.getCPtr(payment), enable));
  }

  /**
   * Only the native result reports how termination went; nothing on the Java side changes.
   */
  public static CrPaymentResult cr_payment_term(SWIGTYPE_p_cr_payment_t payment){
    return CrPaymentResult.swigToEnum(PaymentFeatureNativeJNI.cr_payment_term(SWIGTYPE_p_cr_payment_t.getCPtr(payment)));
  }

  /**
   * This method touches no Java state; the effect of freeing is decided natively and reported only
   * through the returned code.
   */
  public static CrPaymentResult cr_payment_free(SWIGTYPE_p_cr_payment_t payment){
    return CrPaymentResult.swigToEnum(PaymentFeatureNativeJNI.cr_payment_free(SWIGTYPE_p_cr_payment_t.getCPtr(payment)));
  }
}
