/*
 * Declares the native STS host entry points, bound by JNI at runtime, with handles as long
 * addresses and the host type as an int code.
 */
package com.squareup.cardreader.lcr;

public class TransportSecurityHostNativeJNI {
  public final static native long new_CrStsFeatureCryptoApi();
  public final static native long new_CrsSecureSessionCommsApi();
  public final static native void delete_CrStsFeatureCryptoApi(long jarg1);
  public final static native void delete_CrsSecureSessionCommsApi(long jarg1);
  public final static native long sts_host_create(int host_type, byte[] server_pub_key, long server_pub_key_len);
  public final static native void sts_host_free(long sts_host_context);
  /**
   * Takes the crypto API both as a raw address and as its Java proxy object; the comms setup below
   * has the same shape.
   */
  public final static native void sts_host_setup_crypto_api(long sts_host_context, long crypto_api, CrStsFeatureCryptoApi crypto_api_proxy);
  public final static native void sts_host_setup_comms_api(long sts_host_context, long comms_api, CrsSecureSessionCommsApi comms_api_proxy);
}
