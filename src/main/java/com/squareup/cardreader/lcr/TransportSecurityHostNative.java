/*
 * Static bridge to the native STS host context: sts_host_create makes one from a host type and a
 * server public key, and the other methods free the context or attach crypto and comms APIs to it.
 */
package com.squareup.cardreader.lcr;

public class TransportSecurityHostNative implements TransportSecurityHostNativeConstants {
  public static SWIGTYPE_p_sts_host_context_t sts_host_create(StsHostType host_type, byte[] server_pub_key, long server_pub_key_len) {
    // The host type is sent as its code, 0 for DEV or 1 for SQUID; a 0 address comes back as null.
    long cPtr = TransportSecurityHostNativeJNI.sts_host_create(host_type.swigValue(), server_pub_key, server_pub_key_len);
    return (cPtr == 0) ? null : new SWIGTYPE_p_sts_host_context_t(cPtr, false);
  }

  public static void sts_host_free(SWIGTYPE_p_sts_host_context_t sts_host_context) {
    TransportSecurityHostNativeJNI.sts_host_free(SWIGTYPE_p_sts_host_context_t.getCPtr(sts_host_context));
  }

  public static void sts_host_setup_crypto_api(SWIGTYPE_p_sts_host_context_t sts_host_context, CrStsFeatureCryptoApi crypto_api) {
    // Passes both the crypto API's native address and the Java object itself, as the comms setup
    // below also does.
    TransportSecurityHostNativeJNI.sts_host_setup_crypto_api(SWIGTYPE_p_sts_host_context_t.getCPtr(sts_host_context), CrStsFeatureCryptoApi.getCPtr(crypto_api), crypto_api);
  }

  public static void sts_host_setup_comms_api(SWIGTYPE_p_sts_host_context_t sts_host_context, CrsSecureSessionCommsApi comms_api) {
    TransportSecurityHostNativeJNI.sts_host_setup_comms_api(SWIGTYPE_p_sts_host_context_t.getCPtr(sts_host_context), CrsSecureSessionCommsApi.getCPtr(comms_api), comms_api);
  }

}
