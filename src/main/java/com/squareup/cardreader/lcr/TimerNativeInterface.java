package com.squareup.cardreader.lcr;

/**
 * Instance-level view of the TimerNative calls, so callers can swap the static native calls
 * for another implementation.
 */
public interface TimerNativeInterface {
  SWIGTYPE_p_crs_timer_api_t initialize_timer_api(Object core);

  void cleanup_jni_resources_timer(SWIGTYPE_p_crs_timer_api_t timer);

  void on_timer_expired(long timer_id_ptr, long delete_timer_id_callback_ptr, long timer_api);
}
