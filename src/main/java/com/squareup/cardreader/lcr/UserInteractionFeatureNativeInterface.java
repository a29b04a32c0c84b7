package com.squareup.cardreader.lcr;

/**
 * Instance-level view of the UserInteractionFeatureNative calls, so callers can swap the static native
 * calls for another implementation.
 */
public interface UserInteractionFeatureNativeInterface {
  CrUserInteractionResult cr_user_interaction_term(SWIGTYPE_p_cr_user_interaction_t instance);

  CrUserInteractionResult cr_user_interaction_free(SWIGTYPE_p_cr_user_interaction_t p_instance);

  CrUserInteractionResult cr_user_interaction_identify_reader(SWIGTYPE_p_cr_user_interaction_t instance);

  SWIGTYPE_p_cr_user_interaction_t user_interaction_initialize(SWIGTYPE_p_cr_cardreader_t cardreader);
}
