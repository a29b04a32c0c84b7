/*
 * Implements TransportSecurityNativeInterface by forwarding each call unchanged to the static of
 * the same name in TransportSecurityNative, holding no state of its own, so code written against
 * the interface reaches the native library through an instance of this class.
 */
package com.squareup.cardreader.lcr;

public class TransportSecurityNativePassthrough implements TransportSecurityNativeInterface {

  @Override public CrStsFeatureResult cr_sts_feature_term(SWIGTYPE_p_cr_sts_feature_t instance) {
    return TransportSecurityNative.cr_sts_feature_term(instance);
  }

  @Override public CrStsFeatureResult cr_sts_feature_establish_session(
      SWIGTYPE_p_cr_sts_feature_t instance) {
    return TransportSecurityNative.cr_sts_feature_establish_session(instance);
  }

  @Override public CrStsFeatureResult cr_sts_feature_free(SWIGTYPE_p_cr_sts_feature_t p_instance) {
    return TransportSecurityNative.cr_sts_feature_free(p_instance);
  }

  /**
   * Returns null when native init gives a zero address, as TransportSecurityNative does; the
   * result is not checked here.
   */
  @Override public SWIGTYPE_p_cr_sts_feature_t sts_feature_init(Object java_this,
      CrStsFeatureUsage usage, CrStsFeatureCryptoApi api, SWIGTYPE_p_cr_cardreader_t cardreader) {
    return TransportSecurityNative.sts_feature_init(java_this, usage, api, cardreader);
  }

  @Override public void cleanup_jni_resources_sts_feature(SWIGTYPE_p_cr_sts_feature_t feature) {
    TransportSecurityNative.cleanup_jni_resources_sts_feature(feature);
  }
}
