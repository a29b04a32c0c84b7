/*
 * Declares the secure touch feature operations that Java code calls.
 * cr_secure_touch_mode_feature_alloc and secure_touch_initialize return an opaque feature handle,
 * and every other method takes that handle, so callers can be given the native passthrough or
 * another implementation. The alloc, init, free and term calls return a CrSecureTouchResult or a
 * handle. The rest return nothing and report pin pad, touch driver, screen and accessibility state
 * back to the feature.
 */
package com.squareup.cardreader.lcr;

public interface SecureTouchFeatureNativeInterface {
  SWIGTYPE_p_cr_secure_touch_mode_feature_t cr_secure_touch_mode_feature_alloc();
  /**
   * set is a cr_secure_touch_mode_feature_event_api_t, whose callback and context fields are bare
   * addresses read and written through the JNI accessors.
   */
  CrSecureTouchResult cr_secure_touch_mode_feature_init(SWIGTYPE_p_cr_secure_touch_mode_feature_t featureHandle, SWIGTYPE_p_cr_cardreader_t cardreader, cr_secure_touch_mode_feature_event_api_t set);
  CrSecureTouchResult cr_secure_touch_mode_feature_free(SWIGTYPE_p_cr_secure_touch_mode_feature_t featureHandle);
  CrSecureTouchResult cr_secure_touch_mode_feature_term(SWIGTYPE_p_cr_secure_touch_mode_feature_t featureHandle);
  void cleanup_jni_resources_secure_touch(SWIGTYPE_p_cr_secure_touch_mode_feature_t feature);
  /**
   * Takes the card reader handle and an untyped context object, and returns a feature handle of
   * the same type that alloc returns.
   */
  SWIGTYPE_p_cr_secure_touch_mode_feature_t secure_touch_initialize(SWIGTYPE_p_cr_cardreader_t cardreader, java.lang.Object context);

  void cr_secure_touch_mode_feature_sent_pinpad_configs(SWIGTYPE_p_cr_secure_touch_mode_feature_t feature_handle, CrsStmPinPadConfigType config_type, boolean result);

  void cr_secure_touch_mode_feature_disable_squid_touch_driver_result(SWIGTYPE_p_cr_secure_touch_mode_feature_t feature_handle, CrsStmDisableSquidTouchDriverResult result);

  void cr_secure_touch_mode_pin_pad_is_hidden(SWIGTYPE_p_cr_secure_touch_mode_feature_t featureHandle, CrsStmHidePinPadResult result);

  void cr_secure_touch_mode_feature_regular_set_button_location(SWIGTYPE_p_cr_secure_touch_mode_feature_t featureHandle, CrsStmPinPadButtonInfo cr_secure_touch_mode_feature_button_persist_data);

  void cr_secure_touch_mode_feature_start_secure_touch(SWIGTYPE_p_cr_secure_touch_mode_feature_t featureHandle);

  void cr_secure_touch_mode_feature_stop_secure_touch(SWIGTYPE_p_cr_secure_touch_mode_feature_t feature_handle);

  void cr_secure_touch_mode_feature_set_screen_configs(SWIGTYPE_p_cr_secure_touch_mode_feature_t featureHandle, CrsStmScreenConfigType config);

  void cr_secure_touch_mode_feature_set_accessibility_configs(SWIGTYPE_p_cr_secure_touch_mode_feature_t featureHandle, CrsStmAccessibilityPinPadConfig pinPadConfig);
}
