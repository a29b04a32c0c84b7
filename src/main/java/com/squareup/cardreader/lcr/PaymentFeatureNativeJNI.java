/*
 * Declares the native entry points that PaymentFeatureNative calls, one per wrapper method and
 * with the same name. Arguments line up with the wrapper's by position, and jarg1 is always the
 * raw payment or reader pointer.
 */
package com.squareup.cardreader.lcr;

/**
 * Raw native declarations. Every handle is a C pointer passed as a long, and int results are enum
 * codes decoded by the wrapper class.
 */
public class PaymentFeatureNativeJNI {

  /**
   * Returns the new payment pointer, which the wrapper turns into null when it is 0. jarg2 is the
   * Java object the caller hands in.
   */
  public final static native long payment_initialize(long jarg1, Object jarg2, int jarg3, int jarg4);

  /**
   * jarg2 is the authorized amount, jarg3 and jarg4 are the account and transaction types, and
   * jarg5 to jarg10 run from year through second.
   */
  public final static native int payment_start_payment(long jarg1, long jarg2, int jarg3, int jarg4, int jarg5, int jarg6, int jarg7, int jarg8, int jarg9, int jarg10);

  public final static native int payment_start_payment_v2(long jarg1, long jarg2, int jarg3, int jarg4, int jarg5, int jarg6, int jarg7, int jarg8, int jarg9, int jarg10);

  public final static native int payment_set_loyalty_url_info(long jarg1, byte[] jarg2, String jarg3);

  public final static native int payment_set_loyalty_vas_info(long jarg1, byte[] jarg2);

  public final static native int payment_get_vas_data(long jarg1);

  public final static native int payment_select_application(long jarg1, byte[] jarg2);

  public final static native int payment_select_account_type(long jarg1, int jarg2);

  public final static native int payment_process_server_response(long jarg1, byte[] jarg2);

  /**
   * jarg2 and jarg4 are the swigValue numbers of the request type and brand id; jarg5 is the
   * amount.
   */
  public final static native int payment_tmn_start_transaction(long jarg1, int jarg2, String jarg3, int jarg4, long jarg5);

  public final static native int payment_tmn_send_bytes_to_reader(long jarg1, byte[] jarg2);

  public final static native int payment_tmn_write_notify_ack(long jarg1);

  public final static native int payment_tmn_start_miryo(long jarg1, byte[] jarg2, String jarg3);

  public final static native int payment_tmn_cancel_request(long jarg1);

  public final static native int payment_send_powerup_hint(long jarg1, int jarg2);

  public final static native int cr_payment_request_card_presence(long jarg1);

  public final static native int cr_payment_cancel_payment(long jarg1);

  public final static native int cr_payment_enable_swipe_passthrough(long jarg1, boolean jarg2);

  public final static native int cr_payment_term(long jarg1);

  public final static native int cr_payment_free(long jarg1);
}
