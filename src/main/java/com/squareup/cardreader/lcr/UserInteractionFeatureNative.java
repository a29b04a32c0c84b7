package com.squareup.cardreader.lcr;

/**
 * Static wrappers over the JNI entry points; each unwraps the handle to its raw pointer and maps
 * the returned int to a CrUserInteractionResult.
 */
public class UserInteractionFeatureNative {
  public static CrUserInteractionResult cr_user_interaction_term(SWIGTYPE_p_cr_user_interaction_t instance){
    return CrUserInteractionResult.swigToEnum(UserInteractionFeatureNativeJNI.cr_user_interaction_term(SWIGTYPE_p_cr_user_interaction_t.getCPtr(instance)));
  }

  public static CrUserInteractionResult cr_user_interaction_free(SWIGTYPE_p_cr_user_interaction_t p_instance){
    return CrUserInteractionResult.swigToEnum(UserInteractionFeatureNativeJNI.cr_user_interaction_free(SWIGTYPE_p_cr_user_interaction_t.getCPtr(p_instance)));
  }

  public static CrUserInteractionResult cr_user_interaction_identify_reader(SWIGTYPE_p_cr_user_interaction_t instance){
    return CrUserInteractionResult.swigToEnum(UserInteractionFeatureNativeJNI.cr_user_interaction_identify_reader(SWIGTYPE_p_cr_user_interaction_t.getCPtr(instance)));
  }

  /**
   * Returns null when native code yields pointer 0; the native object lives until term or free.
   */
  public static SWIGTYPE_p_cr_user_interaction_t user_interaction_initialize(SWIGTYPE_p_cr_cardreader_t cardreader){
    long cPtr = UserInteractionFeatureNativeJNI.user_interaction_initialize(SWIGTYPE_p_cr_cardreader_t.getCPtr(cardreader));
    return (cPtr == 0) ? null : new SWIGTYPE_p_cr_user_interaction_t(cPtr, false);
  }
}
