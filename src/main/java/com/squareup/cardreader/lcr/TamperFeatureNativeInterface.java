package com.squareup.cardreader.lcr;

/**
 * Instance-level view of the TamperFeatureNative calls, so callers can swap the static native calls
 * for another implementation.
 */
public interface TamperFeatureNativeInterface {
  CrTamperResult cr_tamper_init(SWIGTYPE_p_cr_tamper_t tamper, SWIGTYPE_p_cr_cardreader_t cr, SWIGTYPE_p_cr_tamper_event_api_t evt_api);

  CrTamperResult cr_tamper_term(SWIGTYPE_p_cr_tamper_t tamper);

  CrTamperResult cr_tamper_free(SWIGTYPE_p_cr_tamper_t tamper);

  CrTamperResult cr_tamper_get_tamper_status(SWIGTYPE_p_cr_tamper_t tamper);

  CrTamperResult cr_tamper_get_tamper_data(SWIGTYPE_p_cr_tamper_t tamper);

  CrTamperResult cr_tamper_reset_tag(SWIGTYPE_p_cr_tamper_t tamper);

  SWIGTYPE_p_cr_tamper_t tamper_initialize(SWIGTYPE_p_cr_cardreader_t cr, Object core);

  void cleanup_jni_resources_tamper(SWIGTYPE_p_cr_tamper_t tamper);
}
