/*
 * Declares the native system-feature calls around one SWIGTYPE_p_cr_system_t handle.
 * system_initialize builds that handle from a card reader handle and a core object, and every
 * other method takes it back as its first argument. Most calls report a CrSystemResult, except
 * cleanup_jni_resources_system, which returns nothing, and system_get_reader_feature_flag, which
 * returns a boolean.
 */
package com.squareup.cardreader.lcr;

/**
 * Instance-level view of the SystemFeatureNative calls, so callers can swap the static native
 * calls for another implementation.
 */
public interface SystemFeatureNativeInterface {
  CrSystemResult cr_system_term(SWIGTYPE_p_cr_system_t sys);

  CrSystemResult cr_system_free(SWIGTYPE_p_cr_system_t sys);

  CrSystemResult cr_system_read_system_info(SWIGTYPE_p_cr_system_t sys);

  CrSystemResult cr_system_set_hardware_platform_feature(SWIGTYPE_p_cr_system_t sys, CrsHardwarePlatformFeature platform_feature);

  CrSystemResult cr_system_send_external_charging_state(SWIGTYPE_p_cr_system_t sys, boolean charging);

  CrSystemResult cr_system_send_disconnect_notification_and_pend_response(SWIGTYPE_p_cr_system_t sys, long timeout_ms);

  CrSystemResult cr_system_mark_feature_flags_ready_to_send(SWIGTYPE_p_cr_system_t sys);

  SWIGTYPE_p_cr_system_t system_initialize(SWIGTYPE_p_cr_cardreader_t cr, Object core);

  void cleanup_jni_resources_system(SWIGTYPE_p_cr_system_t sys);

  /**
   * The flag is written as a short but read back by system_get_reader_feature_flag only as a
   * boolean.
   */
  CrSystemResult system_set_reader_feature_flag(SWIGTYPE_p_cr_system_t system, String flag_name, short flag_value);

  boolean system_get_reader_feature_flag(SWIGTYPE_p_cr_system_t system, String flag_name);
}
