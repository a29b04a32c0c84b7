/*
 * Static bridge to the native tamper feature. Each method unwraps its handles to raw addresses
 * with getCPtr, calls the matching TamperFeatureNativeJNI method and converts the returned int
 * with CrTamperResult.swigToEnum. tamper_initialize builds a tamper handle from a card reader
 * handle and a core object, and the other methods take such a handle.
 */
package com.squareup.cardreader.lcr;

public class TamperFeatureNative {
  public static CrTamperResult cr_tamper_init(SWIGTYPE_p_cr_tamper_t tamper, SWIGTYPE_p_cr_cardreader_t cr, SWIGTYPE_p_cr_tamper_event_api_t evt_api) {
    // The three handles are unwrapped in argument order, tamper first, then card reader, then
    // event API, matching the native parameter order.
    return CrTamperResult.swigToEnum(TamperFeatureNativeJNI.cr_tamper_init(SWIGTYPE_p_cr_tamper_t.getCPtr(tamper), SWIGTYPE_p_cr_cardreader_t.getCPtr(cr), SWIGTYPE_p_cr_tamper_event_api_t.getCPtr(evt_api)));
  }

  public static CrTamperResult cr_tamper_term(SWIGTYPE_p_cr_tamper_t tamper) {
    return CrTamperResult.swigToEnum(TamperFeatureNativeJNI.cr_tamper_term(SWIGTYPE_p_cr_tamper_t.getCPtr(tamper)));
  }

  public static CrTamperResult cr_tamper_free(SWIGTYPE_p_cr_tamper_t tamper) {
    return CrTamperResult.swigToEnum(TamperFeatureNativeJNI.cr_tamper_free(SWIGTYPE_p_cr_tamper_t.getCPtr(tamper)));
  }

  public static CrTamperResult cr_tamper_get_tamper_status(SWIGTYPE_p_cr_tamper_t tamper) {
    return CrTamperResult.swigToEnum(TamperFeatureNativeJNI.cr_tamper_get_tamper_status(SWIGTYPE_p_cr_tamper_t.getCPtr(tamper)));
  }

  public static CrTamperResult cr_tamper_get_tamper_data(SWIGTYPE_p_cr_tamper_t tamper) {
    return CrTamperResult.swigToEnum(TamperFeatureNativeJNI.cr_tamper_get_tamper_data(SWIGTYPE_p_cr_tamper_t.getCPtr(tamper)));
  }

  public static CrTamperResult cr_tamper_reset_tag(SWIGTYPE_p_cr_tamper_t tamper) {
    return CrTamperResult.swigToEnum(TamperFeatureNativeJNI.cr_tamper_reset_tag(SWIGTYPE_p_cr_tamper_t.getCPtr(tamper)));
  }

  public static SWIGTYPE_p_cr_tamper_t tamper_initialize(SWIGTYPE_p_cr_cardreader_t cr, Object core) {
    long cPtr = TamperFeatureNativeJNI.tamper_initialize(SWIGTYPE_p_cr_cardreader_t.getCPtr(cr), core);
    // A native address of 0 becomes null, so callers must check the result before using it.
    return (cPtr == 0) ? null : new SWIGTYPE_p_cr_tamper_t(cPtr, false);
  }

  public static void cleanup_jni_resources_tamper(SWIGTYPE_p_cr_tamper_t tamper) {
    TamperFeatureNativeJNI.cleanup_jni_resources_tamper(SWIGTYPE_p_cr_tamper_t.getCPtr(tamper));
  }

}
