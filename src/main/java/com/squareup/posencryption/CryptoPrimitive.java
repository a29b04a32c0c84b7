package com.squareup.posencryption;

import java.security.InvalidKeyException;

/**
 * A generic algorithm that creates the computation result out of the given payload and the key.
 *
 * @param <K> the type of the key.
 */
public interface CryptoPrimitive<K> {

  /**
   * Returns the key used in the algorithm.
   */
  K getKey();

  /**
   * Returns whether the key used in the algorithm is no longer usable
   */
  boolean isExpired();

  /**
   * Generates a schemed result from the payload using the key.
   */
  CryptoResult<K> compute(byte[] payload) throws InvalidKeyException;
}
