package com.squareup.cardreader.lcr;

/**
 * Raw native declarations. Every handle is a C pointer passed as a long, and int results are enum
 * codes decoded by the wrapper class.
 */
public class TimerNativeJNI {

  public final static native long initialize_timer_api(Object jarg1);

  public final static native void cleanup_jni_resources_timer(long jarg1);

  public final static native void on_timer_expired(long jarg1, long jarg2, long jarg3);
}
