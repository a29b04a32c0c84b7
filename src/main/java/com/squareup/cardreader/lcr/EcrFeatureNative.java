/*
 * Exposes the ECR feature of the native card reader library as static Java methods, each a thin
 * shim over EcrFeatureNativeJNI. Methods that take a SWIGTYPE_p_cr_ecr_t unwrap it with getCPtr
 * into the raw address the native side expects, and the cr_ecr_* calls turn the native int status
 * back into a CrEcrResult through swigToEnum. ecr_initialize is the only method here that produces
 * such a handle, built from a card reader handle and a Java object that is passed through to
 * native code.
 */
package com.squareup.cardreader.lcr;

public class EcrFeatureNative {

  public static CrEcrResult cr_ecr_term(SWIGTYPE_p_cr_ecr_t ecr) {
    return CrEcrResult.swigToEnum(EcrFeatureNativeJNI.cr_ecr_term(SWIGTYPE_p_cr_ecr_t.getCPtr(ecr)));
  }

  public static CrEcrResult cr_ecr_free(SWIGTYPE_p_cr_ecr_t ecr) {
    return CrEcrResult.swigToEnum(EcrFeatureNativeJNI.cr_ecr_free(SWIGTYPE_p_cr_ecr_t.getCPtr(ecr)));
  }

  public static CrEcrResult cr_ecr_send_card_detected(SWIGTYPE_p_cr_ecr_t ecr) {
    return CrEcrResult.swigToEnum(EcrFeatureNativeJNI.cr_ecr_send_card_detected(SWIGTYPE_p_cr_ecr_t.getCPtr(ecr)));
  }

  public static CrEcrResult cr_ecr_send_card_error(SWIGTYPE_p_cr_ecr_t ecr) {
    return CrEcrResult.swigToEnum(EcrFeatureNativeJNI.cr_ecr_send_card_error(SWIGTYPE_p_cr_ecr_t.getCPtr(ecr)));
  }

  public static CrEcrResult cr_ecr_send_no_card(SWIGTYPE_p_cr_ecr_t ecr) {
    return CrEcrResult.swigToEnum(EcrFeatureNativeJNI.cr_ecr_send_no_card(SWIGTYPE_p_cr_ecr_t.getCPtr(ecr)));
  }

  public static CrEcrResult cr_ecr_send_card_deactivated(SWIGTYPE_p_cr_ecr_t ecr) {
    return CrEcrResult.swigToEnum(EcrFeatureNativeJNI.cr_ecr_send_card_deactivated(SWIGTYPE_p_cr_ecr_t.getCPtr(ecr)));
  }

  public static CrEcrResult cr_ecr_send_card_removed(SWIGTYPE_p_cr_ecr_t ecr) {
    return CrEcrResult.swigToEnum(EcrFeatureNativeJNI.cr_ecr_send_card_removed(SWIGTYPE_p_cr_ecr_t.getCPtr(ecr)));
  }

  /**
   * A native address of 0 means initialization produced no ECR instance, and it is returned as
   * null. Callers must check for null before passing the result to the other methods.
   */
  public static SWIGTYPE_p_cr_ecr_t ecr_initialize(SWIGTYPE_p_cr_cardreader_t swigCptr, Object swigCjarg) {
    long cPtr = EcrFeatureNativeJNI.ecr_initialize(SWIGTYPE_p_cr_cardreader_t.getCPtr(swigCptr), swigCjarg);
    return (cPtr == 0) ? null : new SWIGTYPE_p_cr_ecr_t(cPtr, false);
  }

  public static void cleanup_jni_resources_ecr(SWIGTYPE_p_cr_ecr_t swigCptr) {
    EcrFeatureNativeJNI.cleanup_jni_resources_ecr(SWIGTYPE_p_cr_ecr_t.getCPtr(swigCptr));
  }

  public static void ecr_send_response_apdu(SWIGTYPE_p_cr_ecr_t swigCptr, byte[] response) {
    EcrFeatureNativeJNI.ecr_send_response_apdu(SWIGTYPE_p_cr_ecr_t.getCPtr(swigCptr), response);
  }

  public static byte[] ecr_get_format4_pseudo_panblock(SWIGTYPE_p_cr_ecr_t swigCptr) {
    return EcrFeatureNativeJNI.ecr_get_format4_pseudo_panblock(SWIGTYPE_p_cr_ecr_t.getCPtr(swigCptr));
  }

  public static byte[] ecr_get_format4_pinblock(SWIGTYPE_p_cr_ecr_t swigCptr, byte[] pan) {
    return EcrFeatureNativeJNI.ecr_get_format4_pinblock(SWIGTYPE_p_cr_ecr_t.getCPtr(swigCptr), pan);
  }

  /**
   * Takes no ECR handle, so it can be called without an initialized instance.
   */
  public static byte[] ecr_extract_pan(byte[] panBlock) {
    return EcrFeatureNativeJNI.ecr_extract_pan(panBlock);
  }

}
