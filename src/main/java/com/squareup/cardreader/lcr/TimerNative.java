/*
 * Static bridge to the native timer API; initialize_timer_api returns null when the native address
 * is 0 and a wrapped handle otherwise.
 */
package com.squareup.cardreader.lcr;

public class TimerNative {
  public static SWIGTYPE_p_crs_timer_api_t initialize_timer_api(Object core) {
    long cPtr = TimerNativeJNI.initialize_timer_api(core);
    return (cPtr == 0) ? null : new SWIGTYPE_p_crs_timer_api_t(cPtr, false);
  }

  public static void cleanup_jni_resources_timer(SWIGTYPE_p_crs_timer_api_t timer) {
    TimerNativeJNI.cleanup_jni_resources_timer(SWIGTYPE_p_crs_timer_api_t.getCPtr(timer));
  }

  /**
   * All three arguments are raw longs forwarded as is, with no handle unwrapping.
   */
  public static void on_timer_expired(long timer_id_ptr, long delete_timer_id_callback_ptr, long timer_api) {
    TimerNativeJNI.on_timer_expired(timer_id_ptr, delete_timer_id_callback_ptr, timer_api);
  }

}
