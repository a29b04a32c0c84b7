package com.squareup.cardreader.lcr;

/**
 * Raw native declarations. Every handle is a C pointer passed as a long, and int results are enum
 * codes decoded by the wrapper class.
 */
public class TamperFeatureNativeJNI {

  public final static native int cr_tamper_init(long jarg1, long jarg2, long jarg3);

  public final static native int cr_tamper_term(long jarg1);

  public final static native int cr_tamper_free(long jarg1);

  public final static native int cr_tamper_get_tamper_status(long jarg1);

  public final static native int cr_tamper_get_tamper_data(long jarg1);

  public final static native int cr_tamper_reset_tag(long jarg1);

  public final static native long tamper_initialize(long jarg1, Object jarg2);

  public final static native void cleanup_jni_resources_tamper(long jarg1);
}
