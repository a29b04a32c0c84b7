/*
 * Implements TransportSecurityHostNativeInterface by forwarding each call, arguments unchanged, to
 * the static TransportSecurityHostNative method of the same name; it holds no state.
 */
package com.squareup.cardreader.lcr;

public class TransportSecurityHostNativePassthrough implements TransportSecurityHostNativeInterface {

  @Override
  public SWIGTYPE_p_sts_host_context_t sts_host_create(StsHostType host_type, byte[] server_pub_key, long server_pub_key_len) {
    // Returns null when the native side creates no context; a null host_type throws
    // NullPointerException in TransportSecurityHostNative when its code is read.
    return TransportSecurityHostNative.sts_host_create(host_type, server_pub_key, server_pub_key_len);
  }

  @Override
  public void sts_host_free(SWIGTYPE_p_sts_host_context_t sts_host_context) {
    TransportSecurityHostNative.sts_host_free(sts_host_context);
  }

  @Override
  public void sts_host_setup_crypto_api(SWIGTYPE_p_sts_host_context_t sts_host_context,
      CrStsFeatureCryptoApi crypto_api) {
    TransportSecurityHostNative.sts_host_setup_crypto_api(sts_host_context, crypto_api);
  }

  @Override
  public void sts_host_setup_comms_api(SWIGTYPE_p_sts_host_context_t sts_host_context,
      CrsSecureSessionCommsApi comms_api) {
    TransportSecurityHostNative.sts_host_setup_comms_api(sts_host_context, comms_api);
  }

}
