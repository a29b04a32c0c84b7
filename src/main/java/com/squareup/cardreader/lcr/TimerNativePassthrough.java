/*
 * Implements TimerNativeInterface by forwarding each call unchanged to the static TimerNative
 * method of the same name.
 */
package com.squareup.cardreader.lcr;

public class TimerNativePassthrough implements TimerNativeInterface {

  @Override
  public SWIGTYPE_p_crs_timer_api_t initialize_timer_api(Object core) {
    return TimerNative.initialize_timer_api(core);
  }

  @Override
  public void cleanup_jni_resources_timer(SWIGTYPE_p_crs_timer_api_t timer) {
    TimerNative.cleanup_jni_resources_timer(timer);
  }

  @Override
  public void on_timer_expired(long timer_id_ptr, long delete_timer_id_callback_ptr, long timer_api) {
    // The three longs are passed straight through, not wrapped as handles.
    TimerNative.on_timer_expired(timer_id_ptr, delete_timer_id_callback_ptr, timer_api);
  }

}
