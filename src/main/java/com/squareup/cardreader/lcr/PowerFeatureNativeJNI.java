package com.squareup.cardreader.lcr;

/**
 * Raw native declarations. Every handle is a C pointer passed as a long, and int results are enum
 * codes decoded by the wrapper class.
 */
public class PowerFeatureNativeJNI {

  public final static native int cr_power_term(long jarg1);

  public final static native int cr_power_free(long jarg1);

  public final static native int cr_power_get_battery_voltage(long jarg1);

  public final static native int cr_power_reset(long jarg1);

  public final static native int cr_power_off(long jarg1);

  public final static native long power_initialize(long jarg1, Object jarg2);

  public final static native void cleanup_jni_resources_power(long jarg1);
}
