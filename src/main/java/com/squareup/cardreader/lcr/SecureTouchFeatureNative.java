/*
 * Exposes the secure-touch-mode native library as static methods that turn proxy arguments into
 * native addresses and call SecureTouchFeatureNativeJNI. A feature handle can be obtained in two
 * ways. cr_secure_touch_mode_feature_alloc returns a bare handle that is then passed to
 * cr_secure_touch_mode_feature_init with a card reader and an event_api struct, while
 * secure_touch_initialize takes a card reader and an event handler object and returns a handle in
 * one call; both map a zero address to null. free, init and term return CrSecureTouchResult, the
 * two creators return handles, and every other method returns void. It also implements
 * SecureTouchFeatureNativeConstants, so those constants are reachable unqualified here.
 */
package com.squareup.cardreader.lcr;

public class SecureTouchFeatureNative implements SecureTouchFeatureNativeConstants {

    /* function: cr_secure_touch_mode_feature_disable_squid_touch_driver_result */
    public static void cr_secure_touch_mode_feature_disable_squid_touch_driver_result(
        SWIGTYPE_p_cr_secure_touch_mode_feature_t feature,
        CrsStmDisableSquidTouchDriverResult result) {
        // Struct arguments such as result go across twice, as a native address and as the proxy
        // object itself, matching the JNI signature.
        SecureTouchFeatureNativeJNI.cr_secure_touch_mode_feature_disable_squid_touch_driver_result(
            SWIGTYPE_p_cr_secure_touch_mode_feature_t.getCPtr(feature),
            CrsStmDisableSquidTouchDriverResult.getCPtr(result), result);
    }

    /* function: cr_secure_touch_mode_feature_regular_set_button_location */
    public static void cr_secure_touch_mode_feature_regular_set_button_location(
        SWIGTYPE_p_cr_secure_touch_mode_feature_t feature,
        CrsStmPinPadButtonInfo buttonInfo) {
        SecureTouchFeatureNativeJNI.cr_secure_touch_mode_feature_regular_set_button_location(
            SWIGTYPE_p_cr_secure_touch_mode_feature_t.getCPtr(feature),
            CrsStmPinPadButtonInfo.getCPtr(buttonInfo), buttonInfo);
    }

    /* function: cr_secure_touch_mode_feature_sent_pinpad_configs */
    public static void cr_secure_touch_mode_feature_sent_pinpad_configs(
        SWIGTYPE_p_cr_secure_touch_mode_feature_t feature,
        CrsStmPinPadConfigType configType, boolean success) {
        // configType crosses as its swigValue int and success as a plain boolean.
        SecureTouchFeatureNativeJNI.cr_secure_touch_mode_feature_sent_pinpad_configs(
            SWIGTYPE_p_cr_secure_touch_mode_feature_t.getCPtr(feature), configType.swigValue(),
            success);
    }

    /* function: cr_secure_touch_mode_feature_start_secure_touch */
    public static void cr_secure_touch_mode_feature_start_secure_touch(
        SWIGTYPE_p_cr_secure_touch_mode_feature_t feature) {
        SecureTouchFeatureNativeJNI.cr_secure_touch_mode_feature_start_secure_touch(
            SWIGTYPE_p_cr_secure_touch_mode_feature_t.getCPtr(feature));
    }

    /* function: cr_secure_touch_mode_feature_stop_secure_touch */
    public static void cr_secure_touch_mode_feature_stop_secure_touch(
        SWIGTYPE_p_cr_secure_touch_mode_feature_t feature) {
        SecureTouchFeatureNativeJNI.cr_secure_touch_mode_feature_stop_secure_touch(
            SWIGTYPE_p_cr_secure_touch_mode_feature_t.getCPtr(feature));
    }

    /* function: cr_secure_touch_mode_feature_set_accessibility_configs */
    public static void cr_secure_touch_mode_feature_set_accessibility_configs(
        SWIGTYPE_p_cr_secure_touch_mode_feature_t feature,
        CrsStmAccessibilityPinPadConfig cfg) {
        SecureTouchFeatureNativeJNI.cr_secure_touch_mode_feature_set_accessibility_configs(
            SWIGTYPE_p_cr_secure_touch_mode_feature_t
                .getCPtr(feature), CrsStmAccessibilityPinPadConfig.getCPtr(cfg), cfg);
    }

    /* function: cr_secure_touch_mode_feature_set_screen_configs */
    public static void cr_secure_touch_mode_feature_set_screen_configs(
        SWIGTYPE_p_cr_secure_touch_mode_feature_t feature,
        CrsStmScreenConfigType type) {
        // CrsStmScreenConfigType is passed as a getCPtr address plus the proxy object, unlike the
        // CrsStmPinPadConfigType enum in sent_pinpad_configs, which crosses as an int.
        SecureTouchFeatureNativeJNI.cr_secure_touch_mode_feature_set_screen_configs(
            SWIGTYPE_p_cr_secure_touch_mode_feature_t
                .getCPtr(feature), CrsStmScreenConfigType.getCPtr(type), type);
    }

    /* function: cr_secure_touch_mode_pin_pad_is_hidden */
    public static void cr_secure_touch_mode_pin_pad_is_hidden(
        SWIGTYPE_p_cr_secure_touch_mode_feature_t feature,
        CrsStmHidePinPadResult result) {
        // The hide result is forwarded as address plus proxy, like the other struct arguments.
        SecureTouchFeatureNativeJNI.cr_secure_touch_mode_pin_pad_is_hidden(
            SWIGTYPE_p_cr_secure_touch_mode_feature_t.getCPtr(feature),
            CrsStmHidePinPadResult.getCPtr(result), result);
    }


    /* function: cr_secure_touch_mode_feature_alloc */
    public static SWIGTYPE_p_cr_secure_touch_mode_feature_t cr_secure_touch_mode_feature_alloc() {
        long cPtr = SecureTouchFeatureNativeJNI.cr_secure_touch_mode_feature_alloc();
        // A zero address from native becomes null, so the result must be checked before it is
        // passed to init.
        return (cPtr == 0) ? null : new SWIGTYPE_p_cr_secure_touch_mode_feature_t(cPtr, false);
    }

    /* function: cr_secure_touch_mode_feature_free */
    public static CrSecureTouchResult cr_secure_touch_mode_feature_free(
        SWIGTYPE_p_cr_secure_touch_mode_feature_t feature) {
        // The int returned by native is mapped to CrSecureTouchResult with swigToEnum, as in init
        // and term.
        return CrSecureTouchResult.swigToEnum(SecureTouchFeatureNativeJNI
            .cr_secure_touch_mode_feature_free(
                SWIGTYPE_p_cr_secure_touch_mode_feature_t.getCPtr(feature)));
    }

    /* function: cr_secure_touch_mode_feature_init */
    public static CrSecureTouchResult cr_secure_touch_mode_feature_init(
        SWIGTYPE_p_cr_secure_touch_mode_feature_t feature,
        SWIGTYPE_p_cr_cardreader_t cardreader,
        cr_secure_touch_mode_feature_event_api_t event_api) {
        // Three values cross: the feature and card reader addresses, and the event_api struct as
        // both an address and the proxy object.
        return CrSecureTouchResult.swigToEnum(
            SecureTouchFeatureNativeJNI.cr_secure_touch_mode_feature_init(
                SWIGTYPE_p_cr_secure_touch_mode_feature_t.getCPtr(feature),
                SWIGTYPE_p_cr_cardreader_t.getCPtr(cardreader),
                cr_secure_touch_mode_feature_event_api_t.getCPtr(event_api), event_api));

    }

    /* function: cr_secure_touch_mode_feature_term */
    public static CrSecureTouchResult cr_secure_touch_mode_feature_term(
        SWIGTYPE_p_cr_secure_touch_mode_feature_t feature) {
        return CrSecureTouchResult.swigToEnum(SecureTouchFeatureNativeJNI
            .cr_secure_touch_mode_feature_term(
                SWIGTYPE_p_cr_secure_touch_mode_feature_t.getCPtr(feature)));
    }

    public static SWIGTYPE_p_cr_secure_touch_mode_feature_t secure_touch_initialize(
        SWIGTYPE_p_cr_cardreader_t reader,
        Object event_handler) {
        // Only the card reader is converted to an address; event_handler is handed to native as a
        // Java object, and unlike the alloc-then-init path no event_api struct is involved.
        long cPtr = SecureTouchFeatureNativeJNI.secure_touch_initialize(
            SWIGTYPE_p_cr_cardreader_t.getCPtr(reader), event_handler);
        // The zero-to-null mapping is the same as in alloc, and the false flag matches the other
        // handle constructors in these wrappers.
        return (cPtr == 0) ? null : new SWIGTYPE_p_cr_secure_touch_mode_feature_t(cPtr, false);
    }

    public static void cleanup_jni_resources_secure_touch(
        SWIGTYPE_p_cr_secure_touch_mode_feature_t feature) {
        SecureTouchFeatureNativeJNI.cleanup_jni_resources_secure_touch(
            SWIGTYPE_p_cr_secure_touch_mode_feature_t.getCPtr(feature));
    }
}
