package com.squareup.cardreader.lcr;

/**
 * Raw native declarations. Every handle is a C pointer passed as a long, and int results are enum
 * codes decoded by the wrapper class.
 */
public class CoredumpFeatureNativeJNI {

  public final static native long coredump_initialize(long jarg1, Object jarg2);

  public final static native int cr_coredump_term(long jarg1);

  public final static native int cr_coredump_free(long jarg1);

  public final static native void cleanup_jni_resources_coredump(long jarg1);

  public final static native int coredump_trigger_dump(long jarg1);

  public final static native int cr_coredump_get_info(long jarg1);

  public final static native int cr_coredump_get_data(long jarg1);

  public final static native int cr_coredump_erase(long jarg1);
}
