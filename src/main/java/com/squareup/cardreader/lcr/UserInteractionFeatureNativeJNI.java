package com.squareup.cardreader.lcr;

/**
 * Raw native declarations. Every handle is a C pointer passed as a long, and int results are enum
 * codes decoded by the wrapper class.
 */
public class UserInteractionFeatureNativeJNI {

  public final static native int cr_user_interaction_term(long jarg1);

  public final static native int cr_user_interaction_free(long jarg1);

  public final static native int cr_user_interaction_identify_reader(long jarg1);

  public final static native long user_interaction_initialize(long jarg1);
}
