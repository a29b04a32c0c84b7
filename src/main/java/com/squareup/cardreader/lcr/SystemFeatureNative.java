/*
 * Static bridge from Java-side handles to the native card reader system feature. Each method
 * unwraps its SWIGTYPE_p_cr_system_t handle into a raw address with getCPtr and calls the matching
 * SystemFeatureNativeJNI method. Where that call returns an int status, the method converts it
 * with CrSystemResult.swigToEnum. The system handle these methods take is the kind
 * system_initialize creates from a card reader handle and a core object.
 */
package com.squareup.cardreader.lcr;

public class SystemFeatureNative implements SystemFeatureNativeConstants {
  public static CrSystemResult cr_system_term(SWIGTYPE_p_cr_system_t sys) {
    return CrSystemResult.swigToEnum(SystemFeatureNativeJNI.cr_system_term(SWIGTYPE_p_cr_system_t.getCPtr(sys)));
  }

  public static CrSystemResult cr_system_free(SWIGTYPE_p_cr_system_t sys) {
    return CrSystemResult.swigToEnum(SystemFeatureNativeJNI.cr_system_free(SWIGTYPE_p_cr_system_t.getCPtr(sys)));
  }

  public static CrSystemResult cr_system_read_system_info(SWIGTYPE_p_cr_system_t sys) {
    return CrSystemResult.swigToEnum(SystemFeatureNativeJNI.cr_system_read_system_info(SWIGTYPE_p_cr_system_t.getCPtr(sys)));
  }

  public static CrSystemResult cr_system_set_hardware_platform_feature(SWIGTYPE_p_cr_system_t sys, CrsHardwarePlatformFeature platform_feature) {
    // The enum is sent as its swigValue code, so a null platform_feature throws
    // NullPointerException before the native call is made.
    return CrSystemResult.swigToEnum(SystemFeatureNativeJNI.cr_system_set_hardware_platform_feature(SWIGTYPE_p_cr_system_t.getCPtr(sys), platform_feature.swigValue()));
  }

  public static CrSystemResult cr_system_send_external_charging_state(SWIGTYPE_p_cr_system_t sys, boolean charging) {
    return CrSystemResult.swigToEnum(SystemFeatureNativeJNI.cr_system_send_external_charging_state(SWIGTYPE_p_cr_system_t.getCPtr(sys), charging));
  }

  public static CrSystemResult cr_system_send_disconnect_notification_and_pend_response(SWIGTYPE_p_cr_system_t sys, long timeout_ms) {
    return CrSystemResult.swigToEnum(SystemFeatureNativeJNI.cr_system_send_disconnect_notification_and_pend_response(SWIGTYPE_p_cr_system_t.getCPtr(sys), timeout_ms));
  }

  public static CrSystemResult cr_system_mark_feature_flags_ready_to_send(SWIGTYPE_p_cr_system_t sys) {
    return CrSystemResult.swigToEnum(SystemFeatureNativeJNI.cr_system_mark_feature_flags_ready_to_send(SWIGTYPE_p_cr_system_t.getCPtr(sys)));
  }

  public static SWIGTYPE_p_cr_system_t system_initialize(SWIGTYPE_p_cr_cardreader_t cr, Object core) {
    // A native address of 0 means nothing was created and becomes null, so callers must check for
    // null before passing the result to the other methods; any other address is wrapped with false
    // as the second constructor argument.
    long cPtr = SystemFeatureNativeJNI.system_initialize(SWIGTYPE_p_cr_cardreader_t.getCPtr(cr), core);
    return (cPtr == 0) ? null : new SWIGTYPE_p_cr_system_t(cPtr, false);
  }

  public static void cleanup_jni_resources_system(SWIGTYPE_p_cr_system_t sys) {
    SystemFeatureNativeJNI.cleanup_jni_resources_system(SWIGTYPE_p_cr_system_t.getCPtr(sys));
  }

  public static CrSystemResult system_set_reader_feature_flag(SWIGTYPE_p_cr_system_t system, String flag_name, short flag_value) {
    return CrSystemResult.swigToEnum(SystemFeatureNativeJNI.system_set_reader_feature_flag(SWIGTYPE_p_cr_system_t.getCPtr(system), flag_name, flag_value));
  }

  public static boolean system_get_reader_feature_flag(SWIGTYPE_p_cr_system_t system, String flag_name) {
    // Unlike the other calls, the native boolean is returned as is, with no status code to
    // convert.
    return SystemFeatureNativeJNI.system_get_reader_feature_flag(SWIGTYPE_p_cr_system_t.getCPtr(system), flag_name);
  }

}
