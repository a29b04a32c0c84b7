package com.squareup.posencryption;

/**
 * What a {@link CryptoPrimitive} computed over a payload, with the key it was computed with.
 *
 * @param <K> the type of the key.
 */
public final class CryptoResult<K> {

  private final K key;
  private final byte[] value;

  public CryptoResult(K key, byte[] value) {
    this.key = key;
    this.value = value;
  }

  public K getKey() {
    return key;
  }

  public byte[] getValue() {
    return value;
  }
}
