/*
 * Static wrappers over TransportSecurityNativeJNI for one native card reader feature: each method
 * unwraps its handle objects to raw native addresses with getCPtr, calls the matching native
 * method, and converts the int status it returns to CrStsFeatureResult with swigToEnum.
 * sts_feature_init produces the feature handle that the other four methods take.
 */
package com.squareup.cardreader.lcr;

public class TransportSecurityNative {
  static public CrStsFeatureResult cr_sts_feature_term(SWIGTYPE_p_cr_sts_feature_t instance) {
    return CrStsFeatureResult.swigToEnum(TransportSecurityNativeJNI.cr_sts_feature_term(SWIGTYPE_p_cr_sts_feature_t.getCPtr(instance)));
  }

  static public CrStsFeatureResult cr_sts_feature_establish_session(SWIGTYPE_p_cr_sts_feature_t instance) {
    return CrStsFeatureResult.swigToEnum(TransportSecurityNativeJNI.cr_sts_feature_establish_session(SWIGTYPE_p_cr_sts_feature_t.getCPtr(instance)));
  }

  static public CrStsFeatureResult cr_sts_feature_free(SWIGTYPE_p_cr_sts_feature_t p_instance) {
    return CrStsFeatureResult.swigToEnum(TransportSecurityNativeJNI.cr_sts_feature_free(SWIGTYPE_p_cr_sts_feature_t.getCPtr(p_instance)));
  }

  static public SWIGTYPE_p_cr_sts_feature_t sts_feature_init(Object java_this, CrStsFeatureUsage usage, CrStsFeatureCryptoApi api, SWIGTYPE_p_cr_cardreader_t cardreader) {
    // usage crosses to native as its swigValue int, and api is passed twice: as its native address
    // and as the Java object itself.
    long cPtr = TransportSecurityNativeJNI.sts_feature_init(java_this, usage.swigValue(), CrStsFeatureCryptoApi.getCPtr(api), api, SWIGTYPE_p_cr_cardreader_t.getCPtr(cardreader));
    // A zero address from native becomes null rather than a wrapper, so callers must check before
    // passing the handle on.
    return (cPtr == 0) ? null : new SWIGTYPE_p_cr_sts_feature_t(cPtr, false);
  }

  static public void cleanup_jni_resources_sts_feature(SWIGTYPE_p_cr_sts_feature_t feature) {
    TransportSecurityNativeJNI.cleanup_jni_resources_sts_feature(SWIGTYPE_p_cr_sts_feature_t.getCPtr(feature));
  }

}
