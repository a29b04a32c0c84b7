/*
 * Raw native method declarations; handles cross as long addresses, and results come back as int
 * status codes or long addresses.
 */
package com.squareup.cardreader.lcr;

public class TransportSecurityNativeJNI {
  public final static native int cr_sts_feature_term(long jarg1);

  public final static native int cr_sts_feature_establish_session(long jarg1);

  public final static native long new_CrStsFeatureSessionInfo();

  public final static native int cr_sts_feature_free(long jarg1);

  public final static native long new_CrStsFeatureCryptoApi();

  /**
   * jarg3 and jarg3_ carry the same crypto api, once as its native address and once as the Java
   * object.
   */
  public final static native long sts_feature_init(Object jarg1, int jarg2,
      long jarg3, CrStsFeatureCryptoApi jarg3_,
      long jarg4);

  public final static native void cleanup_jni_resources_sts_feature(long jarg1);
}
