/*
 * Declares the entry points the native library must export; a call fails with UnsatisfiedLinkError
 * if that library is not loaded or lacks the symbol. Handles and results travel as plain longs and
 * ints, so nothing on the Java side checks that a long passed here points at the expected native
 * type.
 */
package com.squareup.cardreader.lcr;

/**
 * Raw native declarations. Every handle is a C pointer passed as a long, and int results are enum
 * codes decoded by the wrapper class.
 */
public class CardreaderNativeJNI {

  /**
   * These three getters supply the values of the constants in CardreaderNativeConstants.
   */
  public final static native int CRS_APP_PROTOCOL_VERSION_get();

  public final static native int CRS_EP_PROTOCOL_VERSION_get();

  public final static native int CRS_TRANSPORT_PROTOCOL_VERSION_get();

  public final static native long cardreader_initialize(long jarg1, long jarg2, Object jarg3);

  public final static native long cardreader_initialize_rpc(long jarg1, Object jarg2);

  /**
   * Overloaded native methods must be exported under names that also encode their argument types,
   * which the single forms do not need.
   */
  public final static native long cardreader_initialize_rpc(long jarg1, Object jarg2, boolean jarg3);

  public final static native long cardreader_initialize_rpc_socket(long jarg1, Object jarg2, String jarg3, int jarg4, boolean jarg5, boolean jarg6);

  public final static native long cardreader_initialize_ecr(long jarg1, Object jarg2, String jarg3, String jarg4, boolean jarg5, boolean jarg6);

  public final static native long cardreader_initialize_ecr_with_tms(long jarg1, Object jarg2, String jarg3, String jarg4, byte[] jarg5);

  public final static native int cr_cardreader_notify_reader_plugged(long jarg1);

  public final static native int cr_cardreader_notify_reader_unplugged(long jarg1);

  public final static native int cr_cardreader_term(long jarg1);

  public final static native int cr_cardreader_free(long jarg1);

  public final static native void cleanup_jni_resources_cardreader(long jarg1);

  /**
   * Takes the pointer of the comms object as a long and also the Java object itself, so native
   * code receives both.
   */
  public final static native int cr_cardreader_set_crypto_api(long jarg1, long jarg2, CrsSecureSessionCommsApi jarg2_);

  public final static native int system_set_lcr_feature_flag(long jarg1, String jarg2, short jarg3);

  public final static native void process_rpc_callback();

  public final static native void process_ecr_callback();

  public final static native long get_rpc_client();

  public final static native long squid_existing_session_feature_alloc();

  public final static native int squid_existing_session_feature_init(long jarg1, long jarg2, long jarg3);

  public final static native int squid_existing_session_feature_term(long jarg1);

  public final static native int squid_existing_session_feature_free(long jarg1);

  /**
   * Bytes go in and come out as Java arrays, not as pointers.
   */
  public final static native byte[] pin_util_get_format4_pinblock(byte[] jarg1);
}
