/*
 * Declares the raw JNI entry points that the secure-session wrappers call; each takes native
 * addresses as long values and enums as ints, leaving all conversion to and from Java types to
 * SecureSessionFeatureNative.
 */
package com.squareup.cardreader.lcr;

public class SecureSessionFeatureNativeJNI {
  /**
   * In these six functions jarg1 is the feature handle's native address from getCPtr, and the int
   * results are enum values that the caller maps with swigToEnum.
   */
  public final static native int cr_securesession_feature_term(long jarg1);
  public final static native int cr_securesession_feature_free(long jarg1);
  public final static native int cr_securesession_feature_notify_server_error(long jarg1);
  public final static native int cr_securesession_feature_establish_session(long jarg1);
  public final static native int cr_securesession_feature_pin_bypass(long jarg1);
  public final static native int cr_securesession_feature_set_offline_mode(long jarg1, int jarg2);
  /**
   * Returns a raw address, which the wrapper treats as a failure when it is zero; jarg2 and jarg3
   * are the event handler and listener, passed as Java objects.
   */
  public final static native long securesession_initialize(long jarg1, Object jarg2, Object jarg3, int jarg4);
  public final static native long securesession_recv_server_message(long jarg1, byte[] jarg2);

  /**
   * Accessors for the CrSecureSessionResultError struct take both its native address and the proxy
   * object itself. Enum fields are exchanged as ints and text fields as Strings, and a new/delete
   * pair works on the struct by address.
   */
  public final static native int CrSecureSessionResultError_error_get(long jarg1, CrSecureSessionResultError jarg1_);
  public final static native void CrSecureSessionResultError_error_set(long jarg1, CrSecureSessionResultError jarg1_, int jarg2);
  public final static native int CrSecureSessionResultError_result_get(long jarg1, CrSecureSessionResultError jarg1_);
  public final static native void CrSecureSessionResultError_result_set(long jarg1, CrSecureSessionResultError jarg1_, int jarg2);
  public final static native String CrSecureSessionResultError_localizedTitle_get(long jarg1, CrSecureSessionResultError jarg1_);
  public final static native void CrSecureSessionResultError_localizedTitle_set(long jarg1, CrSecureSessionResultError jarg1_, String jarg2);
  public final static native String CrSecureSessionResultError_localizedDescription_get(long jarg1, CrSecureSessionResultError jarg1_);
  public final static native void CrSecureSessionResultError_localizedDescription_set(long jarg1, CrSecureSessionResultError jarg1_, String jarg2);
  public final static native int CrSecureSessionResultError_uxHint_get(long jarg1, CrSecureSessionResultError jarg1_);
  public final static native void CrSecureSessionResultError_uxHint_set(long jarg1, CrSecureSessionResultError jarg1_, int jarg2);
  public final static native long new_CrSecureSessionResultError();
  public final static native void delete_CrSecureSessionResultError(long jarg1);

  public final static native void pin_reset(long jarg1);
  public final static native boolean pin_add_digit(long jarg1, int jarg2);
  public final static native int pin_submit(long jarg1);
  public final static native void cleanup_jni_resources_securesession(long jarg1);
  public final static native int apply_cached_session(long jarg1, String jarg2, byte[] jarg3);
  public final static native boolean set_kb(long jarg1, byte[] jarg2);
}
