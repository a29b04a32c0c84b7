/*
 * Computes HMAC-SHA256 over payloads with a key whose raw bytes come from the adapter. The Mac is
 * keyed once in the constructor and reused, while the superclass rejects expired keys before each
 * doCompute. Because one Mac is shared, concurrent compute calls on an instance must not overlap.
 */
package com.squareup.posencryption;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC signing generator using the SHA256 standard.
 *
 * @param <K> the type of the key.
 */
public class HmacSha256Generator<K> extends AbstractCryptoPrimitive<K> {

  private static final String HMAC_SHA256_ALGORITHM = "HmacSHA256";
  private final Mac mac;

  public HmacSha256Generator(K key, CryptoKeyAdapter<K> adapter) throws InvalidKeyException {
    super(key, adapter);
    SecretKeySpec signingKey = new SecretKeySpec(adapter.getRawKey(key), HMAC_SHA256_ALGORITHM);
    try {
      this.mac = Mac.getInstance(HMAC_SHA256_ALGORITHM);
      mac.init(signingKey);
    } catch (NoSuchAlgorithmException e) {
      // HmacSHA256 is an algorithm every Java platform must provide, so its absence is rethrown
      // unchecked.
      throw new RuntimeException(e);
    }
  }

  @Override protected CryptoResult<K> doCompute(byte[] payload) {
    // Reset discards partial state left by an earlier failed call; the result is the 32-byte
    // digest.
    mac.reset();
    return new CryptoResult<>(getKey(), mac.doFinal(payload));
  }
}
