package com.squareup.posencryption;

/**
 * Handles various extraction tasks from a key.
 *
 * @param <K> the type of the key.
 */
public interface CryptoKeyAdapter<K> {

  /**
   * Returns raw bytes of the key.
   */
  byte[] getRawKey(K key);

  /**
   * Returns raw key ID.
   */
  String getKeyId(K key);

  /**
   * Checks if the key is expired.
   */
  boolean isExpired(K key);
}
