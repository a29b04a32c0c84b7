/*
 * Instance contract with the same five operations as the static TransportSecurityNative methods,
 * so callers can depend on an object rather than on statics; sts_feature_init yields the handle
 * passed to the other four.
 */
package com.squareup.cardreader.lcr;

public interface TransportSecurityNativeInterface {
  CrStsFeatureResult cr_sts_feature_term(SWIGTYPE_p_cr_sts_feature_t instance);

  CrStsFeatureResult cr_sts_feature_establish_session(SWIGTYPE_p_cr_sts_feature_t instance);

  CrStsFeatureResult cr_sts_feature_free(SWIGTYPE_p_cr_sts_feature_t p_instance);

  SWIGTYPE_p_cr_sts_feature_t sts_feature_init(
      Object java_this,
      CrStsFeatureUsage usage,
      CrStsFeatureCryptoApi api,
      SWIGTYPE_p_cr_cardreader_t cardreader);

  void cleanup_jni_resources_sts_feature(SWIGTYPE_p_cr_sts_feature_t feature);
}
