/*
 * Implements the secure touch interface by forwarding every call unchanged to the same-named
 * static method of SecureTouchFeatureNative and returning whatever that method returns. It has no
 * fields, so one instance can serve any number of handles. It adds no checks of its own, so null
 * handles or structs go straight through. Code that holds the interface can be given another
 * implementation in place of this one.
 */
package com.squareup.cardreader.lcr;

public class SecureTouchFeatureNativePassthrough implements SecureTouchFeatureNativeInterface {

  /**
   * Methods appear in a different order from the interface; each one only forwards, so their order
   * here has no effect.
   */
  @Override public void cr_secure_touch_mode_feature_disable_squid_touch_driver_result(
      SWIGTYPE_p_cr_secure_touch_mode_feature_t feature_handle,
      CrsStmDisableSquidTouchDriverResult result) {
    SecureTouchFeatureNative.cr_secure_touch_mode_feature_disable_squid_touch_driver_result(
        feature_handle, result);
  }

  @Override public void cr_secure_touch_mode_feature_regular_set_button_location(
      SWIGTYPE_p_cr_secure_touch_mode_feature_t featureHandle,
      CrsStmPinPadButtonInfo cr_secure_touch_mode_feature_button_persist_data) {
    // The button info struct is passed on under the parameter name the interface declares.
    SecureTouchFeatureNative.cr_secure_touch_mode_feature_regular_set_button_location(featureHandle,
        cr_secure_touch_mode_feature_button_persist_data);
  }

  @Override public void cr_secure_touch_mode_feature_sent_pinpad_configs(
      SWIGTYPE_p_cr_secure_touch_mode_feature_t feature_handle,
      CrsStmPinPadConfigType config_type, boolean result) {
    // config_type is passed on as the enum type, not as the int the JNI entry point takes.
    SecureTouchFeatureNative.cr_secure_touch_mode_feature_sent_pinpad_configs(feature_handle,
        config_type, result);
  }

  @Override public void cr_secure_touch_mode_feature_start_secure_touch(
      SWIGTYPE_p_cr_secure_touch_mode_feature_t featureHandle) {
    SecureTouchFeatureNative.cr_secure_touch_mode_feature_start_secure_touch(featureHandle);
  }

  @Override public void cr_secure_touch_mode_feature_stop_secure_touch(
      SWIGTYPE_p_cr_secure_touch_mode_feature_t featureHandle) {
    SecureTouchFeatureNative.cr_secure_touch_mode_feature_stop_secure_touch(featureHandle);
  }

  /**
   * The parameter is named config here and pinPadConfig in the interface; only its type matters
   * for the override.
   */
  @Override public void cr_secure_touch_mode_feature_set_accessibility_configs(
      SWIGTYPE_p_cr_secure_touch_mode_feature_t featureHandle,
      CrsStmAccessibilityPinPadConfig config) {
    SecureTouchFeatureNative.cr_secure_touch_mode_feature_set_accessibility_configs(featureHandle,
        config);
  }

  @Override public void cr_secure_touch_mode_feature_set_screen_configs(
      SWIGTYPE_p_cr_secure_touch_mode_feature_t featureHandle, CrsStmScreenConfigType config) {
    SecureTouchFeatureNative.cr_secure_touch_mode_feature_set_screen_configs(featureHandle, config);
  }

  @Override
  public void cr_secure_touch_mode_pin_pad_is_hidden(SWIGTYPE_p_cr_secure_touch_mode_feature_t featureHandle,
      CrsStmHidePinPadResult result) {
    SecureTouchFeatureNative.cr_secure_touch_mode_pin_pad_is_hidden(featureHandle, result);
  }

  @Override public SWIGTYPE_p_cr_secure_touch_mode_feature_t cr_secure_touch_mode_feature_alloc() {
    // The handle returned here is the value later passed to every other method of this class.
    return SecureTouchFeatureNative.cr_secure_touch_mode_feature_alloc();
  }

  @Override public CrSecureTouchResult cr_secure_touch_mode_feature_free(
      SWIGTYPE_p_cr_secure_touch_mode_feature_t featureHandle) {
    // The status object is returned as is; this layer never inspects it or turns a failure into an
    // exception.
    return SecureTouchFeatureNative.cr_secure_touch_mode_feature_free(featureHandle);
  }

  @Override public CrSecureTouchResult cr_secure_touch_mode_feature_init(
      SWIGTYPE_p_cr_secure_touch_mode_feature_t featureHandle, SWIGTYPE_p_cr_cardreader_t cardreader,
      cr_secure_touch_mode_feature_event_api_t set) {
    return SecureTouchFeatureNative.cr_secure_touch_mode_feature_init(featureHandle, cardreader, set);
  }

  @Override public CrSecureTouchResult cr_secure_touch_mode_feature_term(
      SWIGTYPE_p_cr_secure_touch_mode_feature_t featureHandle) {
    return SecureTouchFeatureNative.cr_secure_touch_mode_feature_term(featureHandle);
  }

  @Override public SWIGTYPE_p_cr_secure_touch_mode_feature_t secure_touch_initialize(
      SWIGTYPE_p_cr_cardreader_t cardreader, Object context) {
    // context is passed on as a plain Object, with no type check at this layer.
    return SecureTouchFeatureNative.secure_touch_initialize(cardreader, context);
  }

  @Override public void cleanup_jni_resources_secure_touch(
      SWIGTYPE_p_cr_secure_touch_mode_feature_t feature) {
    // Forwards the handle for cleanup of JNI-side resources, returning nothing.
    SecureTouchFeatureNative.cleanup_jni_resources_secure_touch(feature);
  }
}
