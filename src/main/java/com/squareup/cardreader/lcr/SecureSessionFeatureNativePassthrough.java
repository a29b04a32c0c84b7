/*
 * Implements SecureSessionFeatureNativeInterface by forwarding each call, with its arguments
 * unchanged, to the static method of the same name in SecureSessionFeatureNative and returning
 * that result as is. It holds no state of its own, so code that needs these native operations can
 * receive them as an interchangeable object. The actual type conversion and native calls happen in
 * the static wrappers and the JNI declarations beneath them.
 */
package com.squareup.cardreader.lcr;

public class SecureSessionFeatureNativePassthrough implements SecureSessionFeatureNativeInterface {

    @Override
    public CrSecureSessionResult cr_securesession_feature_term(
        SWIGTYPE_p_cr_securesession_feature_t feature) {
        return SecureSessionFeatureNative.cr_securesession_feature_term(feature);
    }

    @Override
    public CrSecureSessionResult cr_securesession_feature_free(
        SWIGTYPE_p_cr_securesession_feature_t feature) {
        return SecureSessionFeatureNative.cr_securesession_feature_free(feature);
    }

    @Override
    public CrSecureSessionResult cr_securesession_feature_notify_server_error(
        SWIGTYPE_p_cr_securesession_feature_t feature) {
        return SecureSessionFeatureNative
            .cr_securesession_feature_notify_server_error(feature);
    }

    @Override
    public CrSecureSessionResult cr_securesession_feature_establish_session(
        SWIGTYPE_p_cr_securesession_feature_t feature) {
        return SecureSessionFeatureNative
            .cr_securesession_feature_establish_session(feature);
    }

    @Override
    public CrSecureSessionResult cr_securesession_feature_pin_bypass(
        SWIGTYPE_p_cr_securesession_feature_t feature) {
        return SecureSessionFeatureNative.cr_securesession_feature_pin_bypass(feature);
    }

    @Override
    public CrSecureSessionResult cr_securesession_feature_set_offline_mode(
        SWIGTYPE_p_cr_securesession_feature_t feature,
        CrSecureSessionOfflineMode offline_mode_type) {
        return SecureSessionFeatureNative
            .cr_securesession_feature_set_offline_mode(feature, offline_mode_type);
    }

    /**
     * The returned handle may be null when native yields a zero address, and it is passed on
     * without any check here.
     */
    @Override
    public SWIGTYPE_p_cr_securesession_feature_t securesession_initialize(
        SWIGTYPE_p_cr_cardreader_t reader, Object event_handler, Object event_listener,
        CrSecureSessionOfflineMode offline_mode) {
        return SecureSessionFeatureNative
            .securesession_initialize(reader, event_handler, event_listener, offline_mode);
    }

    /**
     * Forwards the handle to native cleanup; nothing in this class clears the caller's reference
     * afterwards.
     */
    @Override
    public void cleanup_jni_resources_securesession(SWIGTYPE_p_cr_securesession_feature_t feature) {
        SecureSessionFeatureNative.cleanup_jni_resources_securesession(feature);
    }

    /**
     * Unlike the other forwarding methods, this one returns a struct proxy rather than an enum or
     * boolean.
     */
    @Override
    public CrSecureSessionResultError securesession_recv_server_message(
        SWIGTYPE_p_cr_securesession_feature_t feature, byte[] data) {
        return SecureSessionFeatureNative.securesession_recv_server_message(feature, data);
    }

    @Override
    public void pin_reset(SWIGTYPE_p_cr_securesession_feature_t feature) {
        SecureSessionFeatureNative.pin_reset(feature);
    }

    /**
     * The boolean from native is returned as is, and no digit validation happens in this layer.
     */
    @Override
    public boolean pin_add_digit(SWIGTYPE_p_cr_securesession_feature_t feature, int digit) {
        return SecureSessionFeatureNative.pin_add_digit(feature, digit);
    }

    @Override
    public CrSecureSessionResult pin_submit(SWIGTYPE_p_cr_securesession_feature_t feature) {
        return SecureSessionFeatureNative.pin_submit(feature);
    }

    /**
     * address and data land in the positions the static wrapper calls session_id and kb.
     */
    @Override
    public CrSecureSessionResult apply_cached_session(
        SWIGTYPE_p_cr_securesession_feature_t feature,
        String address, byte[] data) {
        return SecureSessionFeatureNative.apply_cached_session(feature, address, data);
    }

    @Override
    public boolean set_kb(SWIGTYPE_p_cr_securesession_feature_t feature, byte[] keyBlock) {
        return SecureSessionFeatureNative.set_kb(feature, keyBlock);
    }
}
