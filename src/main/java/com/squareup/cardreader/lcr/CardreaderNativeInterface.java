/*
 * Declares every native card reader operation as an instance method, so code that holds this
 * interface never calls the statics directly. Each initialize variant returns a cardreader handle.
 * The plug, unplug, term, free, cleanup, crypto and feature-flag methods each take such a handle.
 * The existing-session calls work on a session handle from squid_existing_session_feature_alloc,
 * together with a cardreader handle and an RPC client handle from get_rpc_client.
 */
package com.squareup.cardreader.lcr;

/**
 * Instance-level view of the CardreaderNative calls, so callers can swap the static native
 * calls for another implementation.
 */
public interface CardreaderNativeInterface {
  SWIGTYPE_p_cr_cardreader_t cardreader_initialize(SWIGTYPE_p_cr_comms_backend_api_t comms_backend, SWIGTYPE_p_crs_timer_api_t timer, Object library);

  SWIGTYPE_p_cr_cardreader_t cardreader_initialize_rpc(SWIGTYPE_p_crs_timer_api_t timer, Object library);

  /**
   * Same as the two-argument form plus the reinitialize_squid_key_agree flag; Java picks the
   * overload by the number of arguments.
   */
  SWIGTYPE_p_cr_cardreader_t cardreader_initialize_rpc(SWIGTYPE_p_crs_timer_api_t timer, Object library, boolean reinitialize_squid_key_agree);

  /**
   * Unlike the other RPC forms, this one names a host, a port and whether to use TLS.
   */
  SWIGTYPE_p_cr_cardreader_t cardreader_initialize_rpc_socket(SWIGTYPE_p_crs_timer_api_t timer, Object library, String host, int port, boolean use_tls, boolean reinitialize_squid_key_agree);

  SWIGTYPE_p_cr_cardreader_t cardreader_initialize_ecr(SWIGTYPE_p_crs_timer_api_t timer, Object library, String account_country_code, String payment_service_id, boolean is_production, boolean enable_interac);

  SWIGTYPE_p_cr_cardreader_t cardreader_initialize_ecr_with_tms(SWIGTYPE_p_crs_timer_api_t timer, Object library, String payment_service_id, String tms_name, byte[] tms_data);

  CrCardreaderResult cr_cardreader_notify_reader_plugged(SWIGTYPE_p_cr_cardreader_t cardreader);

  CrCardreaderResult cr_cardreader_notify_reader_unplugged(SWIGTYPE_p_cr_cardreader_t cardreader);

  CrCardreaderResult cr_cardreader_term(SWIGTYPE_p_cr_cardreader_t cardreader);

  CrCardreaderResult cr_cardreader_free(SWIGTYPE_p_cr_cardreader_t cardreader);

  void cleanup_jni_resources_cardreader(SWIGTYPE_p_cr_cardreader_t cardreader);

  CrCardreaderResult cr_cardreader_set_crypto_api(SWIGTYPE_p_cr_cardreader_t cardreader, CrsSecureSessionCommsApi comms_api);

  CrCardreaderResult system_set_lcr_feature_flag(SWIGTYPE_p_cr_cardreader_t cardreader, String flag_name, short flag_value);

  /**
   * Takes no handle, so the caller cannot choose through this call what gets processed.
   */
  void process_rpc_callback();

  void process_ecr_callback();

  SWIGTYPE_p_cardreader_rpc_client_t get_rpc_client();

  SWIGTYPE_p_cr_squid_existing_session_feature_t squid_existing_session_feature_alloc();

  SquidExistingSessionResult squid_existing_session_feature_init(SWIGTYPE_p_cr_squid_existing_session_feature_t session, SWIGTYPE_p_cr_cardreader_t cardreader, SWIGTYPE_p_cardreader_rpc_client_t rpc_client);

  SquidExistingSessionResult squid_existing_session_feature_term(SWIGTYPE_p_cr_squid_existing_session_feature_t session);

  SquidExistingSessionResult squid_existing_session_feature_free(SWIGTYPE_p_cr_squid_existing_session_feature_t session);

  byte[] pin_util_get_format4_pinblock(byte[] formatted_pinblock);
}
