/*
 * Implements EcrFeatureNativeInterface by forwarding each call unchanged to the matching static
 * method of EcrFeatureNative, with no state, checks or conversions of its own. Every result
 * reaches the caller exactly as the static wrapper returns it, including a null handle from
 * ecr_initialize and the byte arrays from the PIN and PAN methods.
 */
package com.squareup.cardreader.lcr;

public class EcrFeatureNativePassthrough implements EcrFeatureNativeInterface {
  @Override public CrEcrResult cr_ecr_term(SWIGTYPE_p_cr_ecr_t ecr) {
    return EcrFeatureNative.cr_ecr_term(ecr);
  }

  @Override public CrEcrResult cr_ecr_free(SWIGTYPE_p_cr_ecr_t ecr) {
    return EcrFeatureNative.cr_ecr_free(ecr);
  }

  @Override public CrEcrResult cr_ecr_send_card_detected(SWIGTYPE_p_cr_ecr_t ecr) {
    return EcrFeatureNative.cr_ecr_send_card_detected(ecr);
  }

  @Override public CrEcrResult cr_ecr_send_card_error(SWIGTYPE_p_cr_ecr_t ecr) {
    return EcrFeatureNative.cr_ecr_send_card_error(ecr);
  }

  @Override public CrEcrResult cr_ecr_send_no_card(SWIGTYPE_p_cr_ecr_t ecr) {
    return EcrFeatureNative.cr_ecr_send_no_card(ecr);
  }

  @Override public CrEcrResult cr_ecr_send_card_deactivated(SWIGTYPE_p_cr_ecr_t ecr) {
    return EcrFeatureNative.cr_ecr_send_card_deactivated(ecr);
  }

  @Override public CrEcrResult cr_ecr_send_card_removed(SWIGTYPE_p_cr_ecr_t ecr) {
    return EcrFeatureNative.cr_ecr_send_card_removed(ecr);
  }

  /**
   * The null return for a zero native address passes straight through, so null handling stays with
   * the caller.
   */
  @Override public SWIGTYPE_p_cr_ecr_t ecr_initialize(SWIGTYPE_p_cr_cardreader_t swigCptr, Object swigCjarg) {
    return EcrFeatureNative.ecr_initialize(swigCptr, swigCjarg);
  }

  @Override public void cleanup_jni_resources_ecr(SWIGTYPE_p_cr_ecr_t swigCptr) {
    EcrFeatureNative.cleanup_jni_resources_ecr(swigCptr);
  }

  @Override public void ecr_send_response_apdu(SWIGTYPE_p_cr_ecr_t swigCptr, byte[] response) {
    EcrFeatureNative.ecr_send_response_apdu(swigCptr, response);
  }

  @Override public byte[] ecr_get_format4_pseudo_panblock(SWIGTYPE_p_cr_ecr_t swigCptr) {
    return EcrFeatureNative.ecr_get_format4_pseudo_panblock(swigCptr);
  }

  /**
   * No length or format check is made here on pan before it reaches native code.
   */
  @Override public byte[] ecr_get_format4_pinblock(SWIGTYPE_p_cr_ecr_t swigCptr, byte[] pan) {
    return EcrFeatureNative.ecr_get_format4_pinblock(swigCptr, pan);
  }

  @Override public byte[] ecr_extract_pan(byte[] panBlock) {
    return EcrFeatureNative.ecr_extract_pan(panBlock);
  }
}
