/*
 * Declares the same ECR operations as EcrFeatureNative, but as instance methods. Code can hold
 * this interface and be handed EcrFeatureNativePassthrough or another implementation instead of
 * calling the static wrappers directly. The signatures match the static wrappers one for one.
 */
package com.squareup.cardreader.lcr;

public interface EcrFeatureNativeInterface {
  CrEcrResult cr_ecr_term(SWIGTYPE_p_cr_ecr_t ecr);

  CrEcrResult cr_ecr_free(SWIGTYPE_p_cr_ecr_t ecr);

  CrEcrResult cr_ecr_send_card_detected(SWIGTYPE_p_cr_ecr_t ecr);

  CrEcrResult cr_ecr_send_card_error(SWIGTYPE_p_cr_ecr_t ecr);

  CrEcrResult cr_ecr_send_no_card(SWIGTYPE_p_cr_ecr_t ecr);

  CrEcrResult cr_ecr_send_card_deactivated(SWIGTYPE_p_cr_ecr_t ecr);

  CrEcrResult cr_ecr_send_card_removed(SWIGTYPE_p_cr_ecr_t ecr);

  SWIGTYPE_p_cr_ecr_t ecr_initialize(SWIGTYPE_p_cr_cardreader_t swigCptr, Object swigCjarg);

  void cleanup_jni_resources_ecr(SWIGTYPE_p_cr_ecr_t swigCptr);

  void ecr_send_response_apdu(SWIGTYPE_p_cr_ecr_t swigCptr, byte[] response);

  byte[] ecr_get_format4_pseudo_panblock(SWIGTYPE_p_cr_ecr_t swigCptr);

  byte[] ecr_get_format4_pinblock(SWIGTYPE_p_cr_ecr_t swigCptr, byte[] pan);

  byte[] ecr_extract_pan(byte[] panBlock);
}
