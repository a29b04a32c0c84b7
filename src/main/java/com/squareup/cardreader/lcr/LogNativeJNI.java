package com.squareup.cardreader.lcr;

/**
 * Raw native declaration of the native library's logging switch.
 */
public class LogNativeJNI {

  public final static native void set_logging_enabled(boolean jarg1);
}
