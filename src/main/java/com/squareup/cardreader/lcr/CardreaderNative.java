/*
 * Creates and manages the native cardreader instance from Java. One of several initializers builds
 * a cardreader handle, either from a comms backend API handle made by the audio or BLE backend
 * classes, or over RPC, an RPC socket, or ECR with or without TMS data. That handle is then passed
 * to the plug, unplug, crypto, feature-flag, term and free calls, each of which reports a
 * CrCardreaderResult. The squid existing-session calls follow their own alloc, init, term and free
 * sequence and report a SquidExistingSessionResult. The RPC and ECR callback processors and
 * get_rpc_client take no handle.
 */
package com.squareup.cardreader.lcr;

/**
 * Static wrappers over the JNI entry points; each unwraps handles to raw pointers and maps the
 * returned int codes to their enums. A pointer result of 0 comes back as null.
 */
public class CardreaderNative {
  /**
   * comms_backend is the API handle returned by initialize_backend_audio or
   * initialize_backend_ble, so the backend has to be set up before the cardreader.
   */
  public static SWIGTYPE_p_cr_cardreader_t cardreader_initialize(SWIGTYPE_p_cr_comms_backend_api_t comms_backend, SWIGTYPE_p_crs_timer_api_t timer, Object library){
    long cPtr = CardreaderNativeJNI.cardreader_initialize(SWIGTYPE_p_cr_comms_backend_api_t.getCPtr(comms_backend), SWIGTYPE_p_crs_timer_api_t.getCPtr(timer), library);
    return (cPtr == 0) ? null : new SWIGTYPE_p_cr_cardreader_t(cPtr, false);
  }

  public static SWIGTYPE_p_cr_cardreader_t cardreader_initialize_rpc(SWIGTYPE_p_crs_timer_api_t timer, Object library){
    long cPtr = CardreaderNativeJNI.cardreader_initialize_rpc(SWIGTYPE_p_crs_timer_api_t.getCPtr(timer), library);
    return (cPtr == 0) ? null : new SWIGTYPE_p_cr_cardreader_t(cPtr, false);
  }

  /**
   * This overload adds reinitialize_squid_key_agree; the two-argument form calls a separate native
   * entry point that takes no such flag.
   */
  public static SWIGTYPE_p_cr_cardreader_t cardreader_initialize_rpc(SWIGTYPE_p_crs_timer_api_t timer, Object library, boolean reinitialize_squid_key_agree){
    long cPtr = CardreaderNativeJNI.cardreader_initialize_rpc(SWIGTYPE_p_crs_timer_api_t.getCPtr(timer), library, reinitialize_squid_key_agree);
    return (cPtr == 0) ? null : new SWIGTYPE_p_cr_cardreader_t(cPtr, false);
  }

  /**
   * host, port and use_tls are forwarded as is, with no port range check, so a value outside 0 to
   * 65535 reaches native code unchanged.
   */
  public static SWIGTYPE_p_cr_cardreader_t cardreader_initialize_rpc_socket(SWIGTYPE_p_crs_timer_api_t timer, Object library, String host, int port, boolean use_tls, boolean reinitialize_squid_key_agree){
    long cPtr = CardreaderNativeJNI.cardreader_initialize_rpc_socket(SWIGTYPE_p_crs_timer_api_t.getCPtr(timer), library, host, port, use_tls, reinitialize_squid_key_agree);
    return (cPtr == 0) ? null : new SWIGTYPE_p_cr_cardreader_t(cPtr, false);
  }

  /**
   * All four extra arguments are forwarded unmodified, and a null account_country_code or
   * payment_service_id is not rejected on the Java side.
   */
  public static SWIGTYPE_p_cr_cardreader_t cardreader_initialize_ecr(SWIGTYPE_p_crs_timer_api_t timer, Object library, String account_country_code, String payment_service_id, boolean is_production, boolean enable_interac){
    long cPtr = CardreaderNativeJNI.cardreader_initialize_ecr(SWIGTYPE_p_crs_timer_api_t.getCPtr(timer), library, account_country_code, payment_service_id, is_production, enable_interac);
    return (cPtr == 0) ? null : new SWIGTYPE_p_cr_cardreader_t(cPtr, false);
  }

  public static SWIGTYPE_p_cr_cardreader_t cardreader_initialize_ecr_with_tms(SWIGTYPE_p_crs_timer_api_t timer, Object library, String payment_service_id, String tms_name, byte[] tms_data){
    long cPtr = CardreaderNativeJNI.cardreader_initialize_ecr_with_tms(SWIGTYPE_p_crs_timer_api_t.getCPtr(timer), library, payment_service_id, tms_name, tms_data);
    return (cPtr == 0) ? null : new SWIGTYPE_p_cr_cardreader_t(cPtr, false);
  }

  public static CrCardreaderResult cr_cardreader_notify_reader_plugged(SWIGTYPE_p_cr_cardreader_t cardreader){
    return CrCardreaderResult.swigToEnum(CardreaderNativeJNI.cr_cardreader_notify_reader_plugged(SWIGTYPE_p_cr_cardreader_t.getCPtr(cardreader)));
  }

  public static CrCardreaderResult cr_cardreader_notify_reader_unplugged(SWIGTYPE_p_cr_cardreader_t cardreader){
    return CrCardreaderResult.swigToEnum(CardreaderNativeJNI.cr_cardreader_notify_reader_unplugged(SWIGTYPE_p_cr_cardreader_t.getCPtr(cardreader)));
  }

  /**
   * Reports failure through the returned result code rather than by throwing, and term is a
   * separate step from cr_cardreader_free.
   */
  public static CrCardreaderResult cr_cardreader_term(SWIGTYPE_p_cr_cardreader_t cardreader){
    return CrCardreaderResult.swigToEnum(CardreaderNativeJNI.cr_cardreader_term(SWIGTYPE_p_cr_cardreader_t.getCPtr(cardreader)));
  }

  public static CrCardreaderResult cr_cardreader_free(SWIGTYPE_p_cr_cardreader_t cardreader){
    return CrCardreaderResult.swigToEnum(CardreaderNativeJNI.cr_cardreader_free(SWIGTYPE_p_cr_cardreader_t.getCPtr(cardreader)));
  }

  /**
   * Releases the JNI resources tied to this cardreader through its own native call, separate from
   * cr_cardreader_free.
   */
  public static void cleanup_jni_resources_cardreader(SWIGTYPE_p_cr_cardreader_t cardreader){
    CardreaderNativeJNI.cleanup_jni_resources_cardreader(SWIGTYPE_p_cr_cardreader_t.getCPtr(cardreader));
  }

  /**
   * comms_api is passed twice, once as its native address and once as the Java object, so the
   * native call receives both the pointer and a reference to the object.
   */
  public static CrCardreaderResult cr_cardreader_set_crypto_api(SWIGTYPE_p_cr_cardreader_t cardreader, CrsSecureSessionCommsApi comms_api){
    return CrCardreaderResult.swigToEnum(CardreaderNativeJNI.cr_cardreader_set_crypto_api(SWIGTYPE_p_cr_cardreader_t.getCPtr(cardreader), CrsSecureSessionCommsApi.getCPtr(comms_api), comms_api));
  }

  /**
   * flag_value is a short, so a caller holding an int must cast it, which drops the bits above 16;
   * for example, 70000 becomes 70000 minus 65536, which is 4464.
   */
  public static CrCardreaderResult system_set_lcr_feature_flag(SWIGTYPE_p_cr_cardreader_t cardreader, String flag_name, short flag_value){
    return CrCardreaderResult.swigToEnum(CardreaderNativeJNI.system_set_lcr_feature_flag(SWIGTYPE_p_cr_cardreader_t.getCPtr(cardreader), flag_name, flag_value));
  }

  public static void process_rpc_callback(){
    CardreaderNativeJNI.process_rpc_callback();
  }

  public static void process_ecr_callback(){
    CardreaderNativeJNI.process_ecr_callback();
  }

  /**
   * Returns the client handle that squid_existing_session_feature_init expects as its rpc_client,
   * or null when the native side returns address 0.
   */
  public static SWIGTYPE_p_cardreader_rpc_client_t get_rpc_client(){
    long cPtr = CardreaderNativeJNI.get_rpc_client();
    return (cPtr == 0) ? null : new SWIGTYPE_p_cardreader_rpc_client_t(cPtr, false);
  }

  public static SWIGTYPE_p_cr_squid_existing_session_feature_t squid_existing_session_feature_alloc(){
    long cPtr = CardreaderNativeJNI.squid_existing_session_feature_alloc();
    return (cPtr == 0) ? null : new SWIGTYPE_p_cr_squid_existing_session_feature_t(cPtr, false);
  }

  /**
   * Needs a session from squid_existing_session_feature_alloc, a cardreader handle and the client
   * from get_rpc_client.
   */
  public static SquidExistingSessionResult squid_existing_session_feature_init(SWIGTYPE_p_cr_squid_existing_session_feature_t session, SWIGTYPE_p_cr_cardreader_t cardreader, SWIGTYPE_p_cardreader_rpc_client_t rpc_client){
    return SquidExistingSessionResult.swigToEnum(CardreaderNativeJNI.squid_existing_session_feature_init(SWIGTYPE_p_cr_squid_existing_session_feature_t.getCPtr(session), SWIGTYPE_p_cr_cardreader_t.getCPtr(cardreader), SWIGTYPE_p_cardreader_rpc_client_t.getCPtr(rpc_client)));
  }

  public static SquidExistingSessionResult squid_existing_session_feature_term(SWIGTYPE_p_cr_squid_existing_session_feature_t session){
    return SquidExistingSessionResult.swigToEnum(CardreaderNativeJNI.squid_existing_session_feature_term(SWIGTYPE_p_cr_squid_existing_session_feature_t.getCPtr(session)));
  }

  public static SquidExistingSessionResult squid_existing_session_feature_free(SWIGTYPE_p_cr_squid_existing_session_feature_t session){
    return SquidExistingSessionResult.swigToEnum(CardreaderNativeJNI.squid_existing_session_feature_free(SWIGTYPE_p_cr_squid_existing_session_feature_t.getCPtr(session)));
  }

  /**
   * Works only on the given byte array and takes no cardreader or session handle.
   */
  public static byte[] pin_util_get_format4_pinblock(byte[] formatted_pinblock){
    return CardreaderNativeJNI.pin_util_get_format4_pinblock(formatted_pinblock);
  }
}
