/*
 * Exposes the secure-session native library to Java as static methods. Each method converts its
 * proxy arguments to raw native addresses with getCPtr, calls the matching
 * SecureSessionFeatureNativeJNI entry point, and maps the int result back to a
 * CrSecureSessionResult with swigToEnum. A feature handle comes from securesession_initialize and
 * is passed to every other method, so initialize has to succeed before the rest can be used. Enum
 * arguments cross as their swigValue ints, while byte arrays and strings are passed straight
 * through. securesession_recv_server_message is the only call that returns a struct proxy instead
 * of an enum or boolean.
 */
package com.squareup.cardreader.lcr;

public class SecureSessionFeatureNative {

    /* function: cr_securesession_feature_term */
    public static CrSecureSessionResult cr_securesession_feature_term(SWIGTYPE_p_cr_securesession_feature_t feature) {
        return CrSecureSessionResult.swigToEnum(SecureSessionFeatureNativeJNI.cr_securesession_feature_term(SWIGTYPE_p_cr_securesession_feature_t.getCPtr(feature)));
    }

    /* function: cr_securesession_feature_free */
    public static CrSecureSessionResult cr_securesession_feature_free(SWIGTYPE_p_cr_securesession_feature_t feature) {
        return CrSecureSessionResult.swigToEnum(SecureSessionFeatureNativeJNI.cr_securesession_feature_free(SWIGTYPE_p_cr_securesession_feature_t.getCPtr(feature)));
    }

    /* function: cr_securesession_feature_notify_server_error */
    public static CrSecureSessionResult cr_securesession_feature_notify_server_error(SWIGTYPE_p_cr_securesession_feature_t feature) {
        return CrSecureSessionResult.swigToEnum(SecureSessionFeatureNativeJNI.cr_securesession_feature_notify_server_error(SWIGTYPE_p_cr_securesession_feature_t.getCPtr(feature)));
    }

    /* function: cr_securesession_feature_establish_session */
    public static CrSecureSessionResult cr_securesession_feature_establish_session(SWIGTYPE_p_cr_securesession_feature_t feature) {
        return CrSecureSessionResult.swigToEnum(SecureSessionFeatureNativeJNI.cr_securesession_feature_establish_session(SWIGTYPE_p_cr_securesession_feature_t.getCPtr(feature)));
    }

    /* function: cr_securesession_feature_pin_bypass */
    public static CrSecureSessionResult cr_securesession_feature_pin_bypass(SWIGTYPE_p_cr_securesession_feature_t feature) {
        return CrSecureSessionResult.swigToEnum(SecureSessionFeatureNativeJNI.cr_securesession_feature_pin_bypass(SWIGTYPE_p_cr_securesession_feature_t.getCPtr(feature)));
    }

    /* function: cr_securesession_feature_set_offline_mode */
    public static CrSecureSessionResult cr_securesession_feature_set_offline_mode(SWIGTYPE_p_cr_securesession_feature_t register_feature, CrSecureSessionOfflineMode offline_mode_type) {
        // Both arguments cross as primitives: the handle as its native address and the offline
        // mode as its swigValue int.
        return CrSecureSessionResult.swigToEnum(SecureSessionFeatureNativeJNI.cr_securesession_feature_set_offline_mode(SWIGTYPE_p_cr_securesession_feature_t.getCPtr(register_feature), offline_mode_type.swigValue()));
    }


    public static SWIGTYPE_p_cr_securesession_feature_t securesession_initialize(SWIGTYPE_p_cr_cardreader_t reader, Object event_handler, Object event_listener, CrSecureSessionOfflineMode offline_mode) {
        long cPtr = SecureSessionFeatureNativeJNI.securesession_initialize(SWIGTYPE_p_cr_cardreader_t.getCPtr(reader), event_handler, event_listener, offline_mode.swigValue());
        // A zero address from native becomes null rather than a wrapper around address zero, so a
        // caller has to test the result before passing it to the other methods.
        return (cPtr == 0) ? null : new SWIGTYPE_p_cr_securesession_feature_t(cPtr, false);
    }

    public static CrSecureSessionResultError securesession_recv_server_message(SWIGTYPE_p_cr_securesession_feature_t feature, byte[] data) {
        // The returned native address is wrapped in a CrSecureSessionResultError proxy with the
        // flag set to true, unlike the false used for the feature handle in
        // securesession_initialize. The JNI class declares the get, set and delete natives for
        // this struct.
        return new CrSecureSessionResultError(SecureSessionFeatureNativeJNI.securesession_recv_server_message(SWIGTYPE_p_cr_securesession_feature_t.getCPtr(feature), data), true);
    }

    public static void cleanup_jni_resources_securesession(SWIGTYPE_p_cr_securesession_feature_t feature) {
        SecureSessionFeatureNativeJNI.cleanup_jni_resources_securesession(SWIGTYPE_p_cr_securesession_feature_t.getCPtr(feature));
    }

    /* function: pin_reset */
    public static void pin_reset(SWIGTYPE_p_cr_securesession_feature_t feature) {
        SecureSessionFeatureNativeJNI.pin_reset(SWIGTYPE_p_cr_securesession_feature_t.getCPtr(feature));
    }

    /* function: pin_add_digit */
    public static boolean pin_add_digit(SWIGTYPE_p_cr_securesession_feature_t feature, int digit) {
        // The native boolean is returned unchanged, and the digit goes across as a plain int with
        // no range check on this side.
        return SecureSessionFeatureNativeJNI.pin_add_digit(SWIGTYPE_p_cr_securesession_feature_t.getCPtr(feature), digit);
    }

    /* function: pin_submit */
    public static CrSecureSessionResult pin_submit(SWIGTYPE_p_cr_securesession_feature_t feature) {
        return CrSecureSessionResult.swigToEnum(SecureSessionFeatureNativeJNI.pin_submit(SWIGTYPE_p_cr_securesession_feature_t.getCPtr(feature)));
    }

    public static CrSecureSessionResult apply_cached_session(
        SWIGTYPE_p_cr_securesession_feature_t cardreader, String session_id, byte[] kb) {
        // The session_id string and kb byte array are handed to native as Java objects without
        // conversion here, and the int result is mapped back with swigToEnum.
        return CrSecureSessionResult.swigToEnum(SecureSessionFeatureNativeJNI.apply_cached_session(SWIGTYPE_p_cr_securesession_feature_t.getCPtr(cardreader), session_id, kb));
    }

    public static boolean set_kb(SWIGTYPE_p_cr_securesession_feature_t feature, byte[] keyBlock) {
        return SecureSessionFeatureNativeJNI.set_kb(SWIGTYPE_p_cr_securesession_feature_t.getCPtr(feature), keyBlock);
    }

}
