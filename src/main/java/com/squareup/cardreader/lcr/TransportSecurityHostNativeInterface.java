/*
 * Declares the four STS host operations that TransportSecurityHostNativePassthrough implements by
 * delegating to TransportSecurityHostNative, so code can depend on this type instead of the static
 * class.
 */
package com.squareup.cardreader.lcr;

public interface TransportSecurityHostNativeInterface {
  SWIGTYPE_p_sts_host_context_t sts_host_create(StsHostType host_type, byte[] server_pub_key, long server_pub_key_len);
  void sts_host_free(SWIGTYPE_p_sts_host_context_t sts_host_context);
  void sts_host_setup_crypto_api(SWIGTYPE_p_sts_host_context_t sts_host_context, CrStsFeatureCryptoApi crypto_api);
  void sts_host_setup_comms_api(SWIGTYPE_p_sts_host_context_t sts_host_context, CrsSecureSessionCommsApi comms_api);
}
