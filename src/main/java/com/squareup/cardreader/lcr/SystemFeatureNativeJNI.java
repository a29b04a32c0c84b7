/*
 * Declares the native entry points behind SystemFeatureNative; JNI binds them at runtime to a
 * loaded native library, so calling one before that library is loaded throws UnsatisfiedLinkError.
 * Handles travel as long addresses and statuses as int codes.
 */
package com.squareup.cardreader.lcr;

public class SystemFeatureNativeJNI {
  public final static native long new_CrReaderNotification();
  public final static native int cr_system_term(long sys);
  public final static native int cr_system_free(long sys);
  public final static native int cr_system_read_system_info(long sys);
  public final static native int cr_system_set_hardware_platform_feature(long sys, int platform_feature);
  public final static native int cr_system_send_external_charging_state(long sys, boolean charging);
  public final static native int cr_system_send_disconnect_notification_and_pend_response(long sys, long timeout_ms);
  public final static native int cr_system_mark_feature_flags_ready_to_send(long sys);
  /**
   * Returns a native address, with 0 meaning none; SystemFeatureNative turns 0 into null.
   */
  public final static native long system_initialize(long cr, Object core);
  public final static native void cleanup_jni_resources_system(long sys);
  public final static native int system_set_reader_feature_flag(long system, String flag_name, short flag_value);
  public final static native boolean system_get_reader_feature_flag(long system, String flag_name);
}
