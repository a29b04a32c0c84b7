/*
 * Implements UserInteractionFeatureNativeInterface by forwarding each call unchanged to the static
 * of the same name in UserInteractionFeatureNative, holding no state; user_interaction_initialize
 * yields the handle that term, free and identify_reader take.
 */
package com.squareup.cardreader.lcr;

public class UserInteractionFeatureNativePassthrough implements UserInteractionFeatureNativeInterface {
  /**
   * Takes no arguments and does nothing, since the class has no state to set up.
   */
  public UserInteractionFeatureNativePassthrough() {

  }

  @Override public CrUserInteractionResult cr_user_interaction_term(SWIGTYPE_p_cr_user_interaction_t instance) {
    return UserInteractionFeatureNative.cr_user_interaction_term(instance);
  }

  @Override public CrUserInteractionResult cr_user_interaction_free(SWIGTYPE_p_cr_user_interaction_t p_instance) {
    return UserInteractionFeatureNative.cr_user_interaction_free(p_instance);
  }

  @Override public CrUserInteractionResult cr_user_interaction_identify_reader(SWIGTYPE_p_cr_user_interaction_t instance) {
    return UserInteractionFeatureNative.cr_user_interaction_identify_reader(instance);
  }

  @Override public SWIGTYPE_p_cr_user_interaction_t user_interaction_initialize(SWIGTYPE_p_cr_cardreader_t cardreader) {
    return UserInteractionFeatureNative.user_interaction_initialize(cardreader);
  }
}
