/*
 * Implements SystemFeatureNativeInterface by forwarding every call, arguments unchanged, to the
 * static SystemFeatureNative method of the same name and returning its result. Code that holds the
 * interface reaches the static native wrappers through an instance of this class, which keeps no
 * state of its own.
 */
package com.squareup.cardreader.lcr;

public class SystemFeatureNativePassthrough implements SystemFeatureNativeInterface {

  @Override
  public CrSystemResult cr_system_term(SWIGTYPE_p_cr_system_t sys) {
    return SystemFeatureNative.cr_system_term(sys);
  }

  @Override
  public CrSystemResult cr_system_free(SWIGTYPE_p_cr_system_t sys) {
    return SystemFeatureNative.cr_system_free(sys);
  }

  @Override
  public CrSystemResult cr_system_read_system_info(SWIGTYPE_p_cr_system_t sys) {
    return SystemFeatureNative.cr_system_read_system_info(sys);
  }

  @Override
  public CrSystemResult cr_system_set_hardware_platform_feature(SWIGTYPE_p_cr_system_t sys, CrsHardwarePlatformFeature platform_feature) {
    // A null platform_feature fails in SystemFeatureNative with NullPointerException when its
    // swigValue is read.
    return SystemFeatureNative.cr_system_set_hardware_platform_feature(sys, platform_feature);
  }

  @Override
  public CrSystemResult cr_system_send_external_charging_state(SWIGTYPE_p_cr_system_t sys, boolean charging) {
    return SystemFeatureNative.cr_system_send_external_charging_state(sys, charging);
  }

  @Override
  public CrSystemResult cr_system_send_disconnect_notification_and_pend_response(SWIGTYPE_p_cr_system_t sys, long timeout_ms) {
    // timeout_ms reaches the native call unchanged; this layer applies no range check of its own.
    return SystemFeatureNative.cr_system_send_disconnect_notification_and_pend_response(sys, timeout_ms);
  }

  @Override
  public CrSystemResult cr_system_mark_feature_flags_ready_to_send(SWIGTYPE_p_cr_system_t sys) {
    return SystemFeatureNative.cr_system_mark_feature_flags_ready_to_send(sys);
  }

  @Override
  public SWIGTYPE_p_cr_system_t system_initialize(SWIGTYPE_p_cr_cardreader_t cr, Object core) {
    // Returns null when the native side creates nothing, because SystemFeatureNative maps a 0
    // address to null.
    return SystemFeatureNative.system_initialize(cr, core);
  }

  @Override
  public void cleanup_jni_resources_system(SWIGTYPE_p_cr_system_t sys) {
    SystemFeatureNative.cleanup_jni_resources_system(sys);
  }

  @Override
  public CrSystemResult system_set_reader_feature_flag(SWIGTYPE_p_cr_system_t system, String flag_name, short flag_value) {
    return SystemFeatureNative.system_set_reader_feature_flag(system, flag_name, flag_value);
  }

  @Override
  public boolean system_get_reader_feature_flag(SWIGTYPE_p_cr_system_t system, String flag_name) {
    // Yields the native boolean directly rather than a CrSystemResult.
    return SystemFeatureNative.system_get_reader_feature_flag(system, flag_name);
  }
}
