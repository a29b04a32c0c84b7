/*
 * Declares the secure-session native operations as instance methods with the same names and
 * signatures as the static wrappers in SecureSessionFeatureNative, so code can depend on an object
 * it is given instead of calling the statics directly. Every method except
 * securesession_initialize takes the feature handle that initialize returns, and that handle may
 * be null.
 */
package com.squareup.cardreader.lcr;

public interface SecureSessionFeatureNativeInterface {
    /* function: cr_securesession_feature_term */
    CrSecureSessionResult cr_securesession_feature_term(SWIGTYPE_p_cr_securesession_feature_t feature);

    /* function: cr_securesession_feature_free */
    CrSecureSessionResult cr_securesession_feature_free(SWIGTYPE_p_cr_securesession_feature_t feature);

    /* function: cr_securesession_feature_notify_server_error */
    CrSecureSessionResult cr_securesession_feature_notify_server_error(SWIGTYPE_p_cr_securesession_feature_t feature);

    /* function: cr_securesession_feature_establish_session */
    CrSecureSessionResult cr_securesession_feature_establish_session(SWIGTYPE_p_cr_securesession_feature_t feature);

    /* function: cr_securesession_feature_pin_bypass */
    CrSecureSessionResult cr_securesession_feature_pin_bypass(SWIGTYPE_p_cr_securesession_feature_t feature);

    /* function: cr_securesession_feature_set_offline_mode */
    CrSecureSessionResult cr_securesession_feature_set_offline_mode(SWIGTYPE_p_cr_securesession_feature_t feature, CrSecureSessionOfflineMode offline_mode_type);

    SWIGTYPE_p_cr_securesession_feature_t securesession_initialize(SWIGTYPE_p_cr_cardreader_t reader, Object event_handler, Object event_listener, CrSecureSessionOfflineMode offline_mode);

    /**
     * Returns a struct rather than an enum. Per the JNI accessors, its fields are error, result,
     * localizedTitle, localizedDescription and uxHint.
     */
    CrSecureSessionResultError securesession_recv_server_message(SWIGTYPE_p_cr_securesession_feature_t feature, byte[] data);

    void pin_reset(SWIGTYPE_p_cr_securesession_feature_t feature);

    boolean pin_add_digit(SWIGTYPE_p_cr_securesession_feature_t feature, int digit);

    CrSecureSessionResult pin_submit(SWIGTYPE_p_cr_securesession_feature_t feature);

    void cleanup_jni_resources_securesession(SWIGTYPE_p_cr_securesession_feature_t feature);

    /**
     * The implementation in SecureSessionFeatureNativePassthrough names these parameters
     * differently but forwards them in this order.
     */
    CrSecureSessionResult apply_cached_session(
        SWIGTYPE_p_cr_securesession_feature_t cardreader, String session_id, byte[] kb);

    public boolean set_kb(SWIGTYPE_p_cr_securesession_feature_t feature, byte[] keyBlock);
}
