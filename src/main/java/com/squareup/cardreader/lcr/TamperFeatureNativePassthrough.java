/*
 * Implements TamperFeatureNativeInterface by forwarding each call, arguments unchanged, to the
 * static TamperFeatureNative method of the same name. It holds no state, so one instance can serve
 * any number of tamper handles.
 */
package com.squareup.cardreader.lcr;

public class TamperFeatureNativePassthrough implements TamperFeatureNativeInterface {

  @Override
  public CrTamperResult cr_tamper_init(SWIGTYPE_p_cr_tamper_t tamper, SWIGTYPE_p_cr_cardreader_t cr, SWIGTYPE_p_cr_tamper_event_api_t evt_api) {
    // Passes all three handles through in the same order; TamperFeatureNative unwraps them.
    return TamperFeatureNative.cr_tamper_init(tamper, cr, evt_api);
  }

  @Override
  public CrTamperResult cr_tamper_term(SWIGTYPE_p_cr_tamper_t tamper) {
    return TamperFeatureNative.cr_tamper_term(tamper);
  }

  @Override
  public CrTamperResult cr_tamper_free(SWIGTYPE_p_cr_tamper_t tamper) {
    return TamperFeatureNative.cr_tamper_free(tamper);
  }

  @Override
  public CrTamperResult cr_tamper_get_tamper_status(SWIGTYPE_p_cr_tamper_t tamper) {
    return TamperFeatureNative.cr_tamper_get_tamper_status(tamper);
  }

  @Override
  public CrTamperResult cr_tamper_get_tamper_data(SWIGTYPE_p_cr_tamper_t tamper) {
    return TamperFeatureNative.cr_tamper_get_tamper_data(tamper);
  }

  @Override
  public CrTamperResult cr_tamper_reset_tag(SWIGTYPE_p_cr_tamper_t tamper) {
    return TamperFeatureNative.cr_tamper_reset_tag(tamper);
  }

  @Override
  public SWIGTYPE_p_cr_tamper_t tamper_initialize(SWIGTYPE_p_cr_cardreader_t cr, Object core) {
    // May return null, since TamperFeatureNative maps a 0 native address to null.
    return TamperFeatureNative.tamper_initialize(cr, core);
  }

  @Override
  public void cleanup_jni_resources_tamper(SWIGTYPE_p_cr_tamper_t tamper) {
    // Returns nothing, so the caller gets no status from this cleanup.
    TamperFeatureNative.cleanup_jni_resources_tamper(tamper);
  }

}
