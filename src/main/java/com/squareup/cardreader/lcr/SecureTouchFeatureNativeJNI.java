/*
 * Binds Java to the native secure touch library through static native methods only, with no state
 * kept on the Java side. Native structs are reached by address: new_X returns a long address for
 * struct X, X_field_get and X_field_set read or write one field given that address and the Java
 * wrapper, and delete_X takes the address back. Feature calls take the feature handle's address
 * first and pass struct arguments as an address plus its wrapper. Nested struct fields come back
 * as addresses, not values.
 */
package com.squareup.cardreader.lcr;

public class SecureTouchFeatureNativeJNI {
  /**
   * card_info is itself a struct, so the getter yields a long address to be wrapped as
   * crs_stm_card_info_t, and the setter takes the source struct as an address and wrapper pair.
   */
  public final static native long crs_stm_show_pin_pad_req_t_card_info_get(long jarg1, crs_stm_show_pin_pad_req_t jarg1_);
  public final static native void crs_stm_show_pin_pad_req_t_card_info_set(long jarg1, crs_stm_show_pin_pad_req_t jarg1_, long jarg2, crs_stm_card_info_t jarg2_);
  public final static native long new_crs_stm_show_pin_pad_req_t();
  public final static native void delete_crs_stm_show_pin_pad_req_t(long jarg1);
  /**
   * The keepalive nonce travels as a Java long in both directions.
   */
  public final static native long crs_stm_spe_keepalive_t_nonce_get(long jarg1, crs_stm_spe_keepalive_t jarg1_);
  public final static native void crs_stm_spe_keepalive_t_nonce_set(long jarg1, crs_stm_spe_keepalive_t jarg1_, long jarg2);
  public final static native long new_crs_stm_spe_keepalive_t();
  public final static native void delete_crs_stm_spe_keepalive_t(long jarg1);
  /**
   * Center point coordinates are exchanged as longs while pin_pad_type is a short, so callers work
   * in these Java widths.
   */
  public final static native long crs_stm_pin_pad_center_point_t_x_get(long jarg1, crs_stm_pin_pad_center_point_t jarg1_);
  public final static native void crs_stm_pin_pad_center_point_t_x_set(long jarg1, crs_stm_pin_pad_center_point_t jarg1_, long jarg2);
  public final static native long crs_stm_pin_pad_center_point_t_y_get(long jarg1, crs_stm_pin_pad_center_point_t jarg1_);
  public final static native void crs_stm_pin_pad_center_point_t_y_set(long jarg1, crs_stm_pin_pad_center_point_t jarg1_, long jarg2);
  public final static native short crs_stm_pin_pad_center_point_t_pin_pad_type_get(long jarg1, crs_stm_pin_pad_center_point_t jarg1_);
  public final static native void crs_stm_pin_pad_center_point_t_pin_pad_type_set(long jarg1, crs_stm_pin_pad_center_point_t jarg1_, short jarg2);
  public final static native long new_crs_stm_pin_pad_center_point_t();
  public final static native void delete_crs_stm_pin_pad_center_point_t(long jarg1);
  public final static native short crs_stm_card_info_t_issuer_id_get(long jarg1, crs_stm_card_info_t jarg1_);
  public final static native void crs_stm_card_info_t_issuer_id_set(long jarg1, crs_stm_card_info_t jarg1_, short jarg2);
  public final static native long crs_stm_card_info_t_last4_get(long jarg1, crs_stm_card_info_t jarg1_);
  public final static native void crs_stm_card_info_t_last4_set(long jarg1, crs_stm_card_info_t jarg1_, long jarg2);
  /**
   * name is exchanged as a Java String rather than an address, so unlike the nested struct fields
   * its getter returns a Java object directly.
   */
  public final static native String crs_stm_card_info_t_name_get(long jarg1, crs_stm_card_info_t jarg1_);
  public final static native void crs_stm_card_info_t_name_set(long jarg1, crs_stm_card_info_t jarg1_, String jarg2);
  public final static native long new_crs_stm_card_info_t();
  public final static native void delete_crs_stm_card_info_t(long jarg1);
  /**
   * Through these accessors the accessibility config struct exposes only the short field dummy.
   */
  public final static native short crs_stm_pin_pad_accessibility_config_t_dummy_get(long jarg1, crs_stm_pin_pad_accessibility_config_t jarg1_);
  public final static native void crs_stm_pin_pad_accessibility_config_t_dummy_set(long jarg1, crs_stm_pin_pad_accessibility_config_t jarg1_, short jarg2);
  public final static native long new_crs_stm_pin_pad_accessibility_config_t();
  public final static native void delete_crs_stm_pin_pad_accessibility_config_t(long jarg1);
  /**
   * Each event api field is a raw long. Callbacks installed or read here are therefore addresses
   * that Java does not type check, and a wrong value passes straight through to native code.
   */
  public final static native long cr_secure_touch_mode_feature_event_api_t_show_pin_pad_request_get(long jarg1, cr_secure_touch_mode_feature_event_api_t jarg1_);
  public final static native void cr_secure_touch_mode_feature_event_api_t_show_pin_pad_request_set(long jarg1, cr_secure_touch_mode_feature_event_api_t jarg1_, long jarg2);
  public final static native long cr_secure_touch_mode_feature_event_api_t_enable_squid_touch_driver_request_get(long jarg1, cr_secure_touch_mode_feature_event_api_t jarg1_);
  public final static native void cr_secure_touch_mode_feature_event_api_t_enable_squid_touch_driver_request_set(long jarg1, cr_secure_touch_mode_feature_event_api_t jarg1_, long jarg2);
  public final static native long cr_secure_touch_mode_feature_event_api_t_disable_squid_touch_driver_request_get(long jarg1, cr_secure_touch_mode_feature_event_api_t jarg1_);
  public final static native void cr_secure_touch_mode_feature_event_api_t_disable_squid_touch_driver_request_set(long jarg1, cr_secure_touch_mode_feature_event_api_t jarg1_, long jarg2);
  public final static native long cr_secure_touch_mode_feature_event_api_t_hide_pin_pad_request_get(long jarg1, cr_secure_touch_mode_feature_event_api_t jarg1_);
  public final static native void cr_secure_touch_mode_feature_event_api_t_hide_pin_pad_request_set(long jarg1, cr_secure_touch_mode_feature_event_api_t jarg1_, long jarg2);
  public final static native long cr_secure_touch_mode_feature_event_api_t_on_keepalive_failed_get(long jarg1, cr_secure_touch_mode_feature_event_api_t jarg1_);
  public final static native void cr_secure_touch_mode_feature_event_api_t_on_keepalive_failed_set(long jarg1, cr_secure_touch_mode_feature_event_api_t jarg1_, long jarg2);
  public final static native long cr_secure_touch_mode_feature_event_api_t_on_pin_pad_center_point_get(long jarg1, cr_secure_touch_mode_feature_event_api_t jarg1_);
  public final static native void cr_secure_touch_mode_feature_event_api_t_on_pin_pad_center_point_set(long jarg1, cr_secure_touch_mode_feature_event_api_t jarg1_, long jarg2);
  public final static native long cr_secure_touch_mode_feature_event_api_t_on_pin_pad_event_get(long jarg1, cr_secure_touch_mode_feature_event_api_t jarg1_);
  public final static native void cr_secure_touch_mode_feature_event_api_t_on_pin_pad_event_set(long jarg1, cr_secure_touch_mode_feature_event_api_t jarg1_, long jarg2);
  /**
   * context is also a bare long address here, unlike the Object context that
   * secure_touch_initialize accepts.
   */
  public final static native long cr_secure_touch_mode_feature_event_api_t_context_get(long jarg1, cr_secure_touch_mode_feature_event_api_t jarg1_);
  public final static native void cr_secure_touch_mode_feature_event_api_t_context_set(long jarg1, cr_secure_touch_mode_feature_event_api_t jarg1_, long jarg2);
  public final static native long new_cr_secure_touch_mode_feature_event_api_t();
  public final static native void delete_cr_secure_touch_mode_feature_event_api_t(long jarg1);
  /**
   * Takes the card reader address and a Java Object and returns the feature handle as a long. Here
   * jarg1_ is the context object, not a wrapper of the first argument as in the accessors.
   */
  public final static native long secure_touch_initialize(long jarg1, Object jarg1_);
  public final static native void cleanup_jni_resources_secure_touch(long jarg1);
  /**
   * The pin pad config type arrives as an int here, while the interface method takes
   * CrsStmPinPadConfigType, so the enum has to be turned into its int value before this call.
   */
  public final static native void cr_secure_touch_mode_feature_sent_pinpad_configs(long jarg1, int jarg2, boolean jarg3);
  /**
   * Result structs are passed as the same address and wrapper pair that the field accessors use.
   */
  public final static native void cr_secure_touch_mode_feature_disable_squid_touch_driver_result(long jarg1, long jarg2, CrsStmDisableSquidTouchDriverResult jarg2_);
  public final static native void cr_secure_touch_mode_pin_pad_is_hidden(long jarg1, long jarg2, CrsStmHidePinPadResult jarg2_);
  public final static native void cr_secure_touch_mode_feature_regular_set_button_location(long jarg1, long jarg2, CrsStmPinPadButtonInfo jarg2_);
  /**
   * Start and stop take only the feature address and return void, so no status comes back from
   * these calls.
   */
  public final static native void cr_secure_touch_mode_feature_start_secure_touch(long jarg1);
  public final static native void cr_secure_touch_mode_feature_stop_secure_touch(long jarg1);
  public final static native void cr_secure_touch_mode_feature_set_screen_configs(long jarg1, long jarg2, CrsStmScreenConfigType jarg2_);
  public final static native void cr_secure_touch_mode_feature_set_accessibility_configs(long jarg1, long jarg2, CrsStmAccessibilityPinPadConfig jarg2_);
  /**
   * Screen maximum dimensions are longs and orientation is a short.
   */
  public final static native long CrsStmScreenConfigType_x_display_max_get(long jarg1, CrsStmScreenConfigType jarg1_);
  public final static native void CrsStmScreenConfigType_x_display_max_set(long jarg1, CrsStmScreenConfigType jarg1_, long jarg2);
  public final static native long CrsStmScreenConfigType_y_display_max_get(long jarg1, CrsStmScreenConfigType jarg1_);
  public final static native void CrsStmScreenConfigType_y_display_max_set(long jarg1, CrsStmScreenConfigType jarg1_, long jarg2);
  public final static native short CrsStmScreenConfigType_orientation_get(long jarg1, CrsStmScreenConfigType jarg1_);
  public final static native void CrsStmScreenConfigType_orientation_set(long jarg1, CrsStmScreenConfigType jarg1_, short jarg2);
  public final static native long new_CrsStmScreenConfigType();
  public final static native void delete_CrsStmScreenConfigType(long jarg1);
  /**
   * All four accessibility layout values (both maxima, the border width and the center button
   * radius) are exchanged as longs.
   */
  public final static native long CrsStmAccessibilityPinPadConfig_x_max_get(long jarg1, CrsStmAccessibilityPinPadConfig jarg1_);
  public final static native void CrsStmAccessibilityPinPadConfig_x_max_set(long jarg1, CrsStmAccessibilityPinPadConfig jarg1_, long jarg2);
  public final static native long CrsStmAccessibilityPinPadConfig_y_max_get(long jarg1, CrsStmAccessibilityPinPadConfig jarg1_);
  public final static native void CrsStmAccessibilityPinPadConfig_y_max_set(long jarg1, CrsStmAccessibilityPinPadConfig jarg1_, long jarg2);
  public final static native long CrsStmAccessibilityPinPadConfig_border_width_get(long jarg1, CrsStmAccessibilityPinPadConfig jarg1_);
  public final static native void CrsStmAccessibilityPinPadConfig_border_width_set(long jarg1, CrsStmAccessibilityPinPadConfig jarg1_, long jarg2);
  public final static native long CrsStmAccessibilityPinPadConfig_center_button_radius_get(long jarg1, CrsStmAccessibilityPinPadConfig jarg1_);
  public final static native void CrsStmAccessibilityPinPadConfig_center_button_radius_set(long jarg1, CrsStmAccessibilityPinPadConfig jarg1_, long jarg2);
  public final static native long new_CrsStmAccessibilityPinPadConfig();
  public final static native void delete_CrsStmAccessibilityPinPadConfig(long jarg1);
  /**
   * Both the hide and the disable result structs carry a single short error_code.
   */
  public final static native short CrsStmHidePinPadResult_error_code_get(long jarg1, CrsStmHidePinPadResult jarg1_);
  public final static native void CrsStmHidePinPadResult_error_code_set(long jarg1, CrsStmHidePinPadResult jarg1_, short jarg2);
  public final static native long new_CrsStmHidePinPadResult();
  public final static native void delete_CrsStmHidePinPadResult(long jarg1);
  public final static native short CrsStmDisableSquidTouchDriverResult_error_code_get(long jarg1, CrsStmDisableSquidTouchDriverResult jarg1_);
  public final static native void CrsStmDisableSquidTouchDriverResult_error_code_set(long jarg1, CrsStmDisableSquidTouchDriverResult jarg1_, short jarg2);
  public final static native long new_CrsStmDisableSquidTouchDriverResult();
  public final static native void delete_CrsStmDisableSquidTouchDriverResult(long jarg1);
  /**
   * Button info fields are all ints, unlike the long and short fields of the other structs.
   */
  public final static native int CrsStmPinPadButtonInfo_x_size_get(long jarg1, CrsStmPinPadButtonInfo jarg1_);
  public final static native void CrsStmPinPadButtonInfo_x_size_set(long jarg1, CrsStmPinPadButtonInfo jarg1_, int jarg2);
  public final static native int CrsStmPinPadButtonInfo_y_size_get(long jarg1, CrsStmPinPadButtonInfo jarg1_);
  public final static native void CrsStmPinPadButtonInfo_y_size_set(long jarg1, CrsStmPinPadButtonInfo jarg1_, int jarg2);
  public final static native int CrsStmPinPadButtonInfo_button_id_get(long jarg1, CrsStmPinPadButtonInfo jarg1_);
  public final static native void CrsStmPinPadButtonInfo_button_id_set(long jarg1, CrsStmPinPadButtonInfo jarg1_, int jarg2);
  public final static native int CrsStmPinPadButtonInfo_x_start_get(long jarg1, CrsStmPinPadButtonInfo jarg1_);
  public final static native void CrsStmPinPadButtonInfo_x_start_set(long jarg1, CrsStmPinPadButtonInfo jarg1_, int jarg2);
  public final static native int CrsStmPinPadButtonInfo_y_start_get(long jarg1, CrsStmPinPadButtonInfo jarg1_);
  public final static native void CrsStmPinPadButtonInfo_y_start_set(long jarg1, CrsStmPinPadButtonInfo jarg1_, int jarg2);
  public final static native long new_CrsStmPinPadButtonInfo();
  public final static native void delete_CrsStmPinPadButtonInfo(long jarg1);
  /**
   * access_pin_pad_config, buttons and screen_config are nested structs: their setters take an
   * address and wrapper, and their getters return an address. buttons is reached through one
   * address, next to the short number_of_buttons.
   */
  public final static native long CrsStmShowPinPadResult_access_pin_pad_config_get(long jarg1, CrsStmShowPinPadResult jarg1_);
  public final static native void CrsStmShowPinPadResult_access_pin_pad_config_set(long jarg1, CrsStmShowPinPadResult jarg1_, long jarg2, CrsStmAccessibilityPinPadConfig jarg2_);
  public final static native short CrsStmShowPinPadResult_number_of_buttons_get(long jarg1, CrsStmShowPinPadResult jarg1_);
  public final static native void CrsStmShowPinPadResult_number_of_buttons_set(long jarg1, CrsStmShowPinPadResult jarg1_, short jarg2);
  public final static native long CrsStmShowPinPadResult_buttons_get(long jarg1, CrsStmShowPinPadResult jarg1_);
  public final static native void CrsStmShowPinPadResult_buttons_set(long jarg1, CrsStmShowPinPadResult jarg1_, long jarg2, CrsStmPinPadButtonInfo jarg2_);
  /**
   * pin_bypass_activated maps to a Java boolean.
   */
  public final static native boolean CrsStmShowPinPadResult_pin_bypass_activated_get(long jarg1, CrsStmShowPinPadResult jarg1_);
  public final static native void CrsStmShowPinPadResult_pin_bypass_activated_set(long jarg1, CrsStmShowPinPadResult jarg1_, boolean jarg2);
  public final static native long CrsStmShowPinPadResult_screen_config_get(long jarg1, CrsStmShowPinPadResult jarg1_);
  public final static native void CrsStmShowPinPadResult_screen_config_set(long jarg1, CrsStmShowPinPadResult jarg1_, long jarg2, CrsStmScreenConfigType jarg2_);
  public final static native short CrsStmShowPinPadResult_config_mode_get(long jarg1, CrsStmShowPinPadResult jarg1_);
  public final static native void CrsStmShowPinPadResult_config_mode_set(long jarg1, CrsStmShowPinPadResult jarg1_, short jarg2);
  public final static native long new_CrsStmShowPinPadResult();
  public final static native void delete_CrsStmShowPinPadResult(long jarg1);
  /**
   * Returns the new feature's address as a long; the interface presents it as
   * SWIGTYPE_p_cr_secure_touch_mode_feature_t.
   */
  public final static native long cr_secure_touch_mode_feature_alloc();
  /**
   * Takes the feature and card reader addresses plus the event api address and wrapper, and
   * returns an int status where the interface declares CrSecureTouchResult. Free and term follow
   * the same int convention.
   */
  public final static native int cr_secure_touch_mode_feature_init(long jarg1, long jarg2, long jarg3, cr_secure_touch_mode_feature_event_api_t jarg3_);
  public final static native int cr_secure_touch_mode_feature_free(long jarg1);
  public final static native int cr_secure_touch_mode_feature_term(long jarg1);
  /**
   * A pin pad event carries only a short button_id.
   */
  public final static native short CrsStmPinPadEvent_button_id_get(long jarg1, CrsStmPinPadEvent jarg1_);
  public final static native void CrsStmPinPadEvent_button_id_set(long jarg1, CrsStmPinPadEvent jarg1_, short jarg2);
  public final static native long new_CrsStmPinPadEvent();
  public final static native void delete_CrsStmPinPadEvent(long jarg1);
}
