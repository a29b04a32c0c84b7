package com.squareup.cardreader.lcr;

/**
 * Raw native declarations. Every handle is a C pointer passed as a long, and int results are enum
 * codes decoded by the wrapper class.
 */
public class EventlogFeatureNativeJNI {

  public final static native int cr_eventlog_term(long jarg1);

  public final static native int cr_eventlog_free(long jarg1);

  public final static native long eventlog_initialize(long jarg1, Object jarg2);

  public final static native void cleanup_jni_resources_eventlog(long jarg1);
}
