package com.squareup.posencryption;

import java.security.InvalidKeyException;

/**
 * Superclass when {@link CryptoPrimitive}s needs to share the logic for performing
 * expiration check on key.
 *
 * @param <K> the type of the key.
 */
public abstract class AbstractCryptoPrimitive<K> implements CryptoPrimitive<K> {

  private final K key;
  private final CryptoKeyAdapter<K> adapter;

  public AbstractCryptoPrimitive(K key, CryptoKeyAdapter<K> adapter) {
    this.key = key;
    this.adapter = adapter;
  }

  /**
   * Shares the base's key and adapter references, so copies made with new settings keep the same
   * key.
   */
  protected AbstractCryptoPrimitive(AbstractCryptoPrimitive<K> base) {
    this.key = base.key;
    this.adapter = base.adapter;
  }

  @Override public K getKey() {
    return key;
  }

  @Override public boolean isExpired() {
    return adapter.isExpired(key);
  }

  /**
   * The expiry check runs before every computation, so subclasses never see an expired key.
   * Nothing is computed in that case.
   */
  @Override public CryptoResult<K> compute(byte[] payload) throws InvalidKeyException {
    if (isExpired()) {
      throw new InvalidKeyException();
    }
    return doCompute(payload);
  }

  protected abstract CryptoResult<K> doCompute(byte[] payload) throws InvalidKeyException;
}
