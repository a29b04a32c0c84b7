/*
 * Satisfies CardreaderNativeInterface by calling the same-named static on CardreaderNative with
 * the arguments in the same order and returning its result untouched. The class holds no fields,
 * so every instance behaves the same and one can be shared. Code that takes the interface can be
 * handed another implementation instead. Nothing here checks arguments or result codes, so any
 * failure code reaches the caller as is.
 */
package com.squareup.cardreader.lcr;

/**
 * Implements CardreaderNativeInterface by forwarding every call unchanged to the static
 * CardreaderNative methods.
 */
public class CardreaderNativePassthrough implements CardreaderNativeInterface {

  @Override
  public SWIGTYPE_p_cr_cardreader_t cardreader_initialize(SWIGTYPE_p_cr_comms_backend_api_t comms_backend, SWIGTYPE_p_crs_timer_api_t timer, Object library) {
    // The handle comes back exactly as the static returns it; no check is made here.
    return CardreaderNative.cardreader_initialize(comms_backend, timer, library);
  }

  @Override
  public SWIGTYPE_p_cr_cardreader_t cardreader_initialize_rpc(SWIGTYPE_p_crs_timer_api_t timer, Object library) {
    return CardreaderNative.cardreader_initialize_rpc(timer, library);
  }

  @Override
  public SWIGTYPE_p_cr_cardreader_t cardreader_initialize_rpc(SWIGTYPE_p_crs_timer_api_t timer, Object library, boolean reinitialize_squid_key_agree) {
    // Passing three arguments selects the three-argument static overload; dropping the flag would
    // quietly call the two-argument form instead.
    return CardreaderNative.cardreader_initialize_rpc(timer, library, reinitialize_squid_key_agree);
  }

  @Override
  public SWIGTYPE_p_cr_cardreader_t cardreader_initialize_rpc_socket(SWIGTYPE_p_crs_timer_api_t timer, Object library, String host, int port, boolean use_tls, boolean reinitialize_squid_key_agree) {
    // use_tls and reinitialize_squid_key_agree are adjacent booleans, so swapping them still
    // compiles; keep the order the interface declares.
    return CardreaderNative.cardreader_initialize_rpc_socket(timer, library, host, port, use_tls, reinitialize_squid_key_agree);
  }

  @Override
  public SWIGTYPE_p_cr_cardreader_t cardreader_initialize_ecr(SWIGTYPE_p_crs_timer_api_t timer, Object library, String account_country_code, String payment_service_id, boolean is_production, boolean enable_interac) {
    // Two Strings and then two booleans sit side by side here, so a swap within either pair still
    // compiles and passes the wrong value.
    return CardreaderNative.cardreader_initialize_ecr(timer, library, account_country_code, payment_service_id, is_production, enable_interac);
  }

  @Override
  public SWIGTYPE_p_cr_cardreader_t cardreader_initialize_ecr_with_tms(SWIGTYPE_p_crs_timer_api_t timer, Object library, String payment_service_id, String tms_name, byte[] tms_data) {
    // payment_service_id and tms_name are both Strings, so their order must match the static's
    // order.
    return CardreaderNative.cardreader_initialize_ecr_with_tms(timer, library, payment_service_id, tms_name, tms_data);
  }

  @Override
  public CrCardreaderResult cr_cardreader_notify_reader_plugged(SWIGTYPE_p_cr_cardreader_t cardreader) {
    return CardreaderNative.cr_cardreader_notify_reader_plugged(cardreader);
  }

  @Override
  public CrCardreaderResult cr_cardreader_notify_reader_unplugged(SWIGTYPE_p_cr_cardreader_t cardreader) {
    return CardreaderNative.cr_cardreader_notify_reader_unplugged(cardreader);
  }

  @Override
  public CrCardreaderResult cr_cardreader_term(SWIGTYPE_p_cr_cardreader_t cardreader) {
    // The CrCardreaderResult is returned without inspection, so a non-success code raises no
    // exception here and the caller must check it.
    return CardreaderNative.cr_cardreader_term(cardreader);
  }

  @Override
  public CrCardreaderResult cr_cardreader_free(SWIGTYPE_p_cr_cardreader_t cardreader) {
    return CardreaderNative.cr_cardreader_free(cardreader);
  }

  @Override
  public void cleanup_jni_resources_cardreader(SWIGTYPE_p_cr_cardreader_t cardreader) {
    // Returns nothing, so the caller gets no result code from this cleanup.
    CardreaderNative.cleanup_jni_resources_cardreader(cardreader);
  }

  @Override
  public CrCardreaderResult cr_cardreader_set_crypto_api(SWIGTYPE_p_cr_cardreader_t cardreader, CrsSecureSessionCommsApi comms_api) {
    return CardreaderNative.cr_cardreader_set_crypto_api(cardreader, comms_api);
  }

  @Override
  public CrCardreaderResult system_set_lcr_feature_flag(SWIGTYPE_p_cr_cardreader_t cardreader, String flag_name, short flag_value) {
    return CardreaderNative.system_set_lcr_feature_flag(cardreader, flag_name, flag_value);
  }

  @Override
  public void process_rpc_callback() {
    // Takes no handle, and the static receives no arguments either.
    CardreaderNative.process_rpc_callback();
  }

  @Override
  public void process_ecr_callback() {
    CardreaderNative.process_ecr_callback();
  }

  @Override
  public SWIGTYPE_p_cardreader_rpc_client_t get_rpc_client() {
    return CardreaderNative.get_rpc_client();
  }

  @Override
  public SWIGTYPE_p_cr_squid_existing_session_feature_t squid_existing_session_feature_alloc() {
    return CardreaderNative.squid_existing_session_feature_alloc();
  }

  @Override
  public SquidExistingSessionResult squid_existing_session_feature_init(SWIGTYPE_p_cr_squid_existing_session_feature_t session, SWIGTYPE_p_cr_cardreader_t cardreader, SWIGTYPE_p_cardreader_rpc_client_t rpc_client) {
    // The session, cardreader and RPC client handles are forwarded in that order; all three have
    // different wrapper types, so a swap fails to compile.
    return CardreaderNative.squid_existing_session_feature_init(session, cardreader, rpc_client);
  }

  @Override
  public SquidExistingSessionResult squid_existing_session_feature_term(SWIGTYPE_p_cr_squid_existing_session_feature_t session) {
    return CardreaderNative.squid_existing_session_feature_term(session);
  }

  @Override
  public SquidExistingSessionResult squid_existing_session_feature_free(SWIGTYPE_p_cr_squid_existing_session_feature_t session) {
    return CardreaderNative.squid_existing_session_feature_free(session);
  }

  @Override
  public byte[] pin_util_get_format4_pinblock(byte[] formatted_pinblock) {
    // The pinblock array is passed on, and the returned array is handed back with no copying here.
    return CardreaderNative.pin_util_get_format4_pinblock(formatted_pinblock);
  }
}
