/*
 * Dagger factory for StoreAndForwardKeys. get resolves both key-manager providers on each call and
 * passes the values to newInstance, which builds a new instance every time.
 */
package com.squareup.payment.offline;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class StoreAndForwardKeys_Factory implements Factory<StoreAndForwardKeys> {
  private final Provider<QueueBertPublicKeyManager> queueBertPublicKeyManagerProvider;

  private final Provider<MerchantKeyManager> merchantKeyManagerProvider;

  public StoreAndForwardKeys_Factory(
      Provider<QueueBertPublicKeyManager> queueBertPublicKeyManagerProvider,
      Provider<MerchantKeyManager> merchantKeyManagerProvider) {
    this.queueBertPublicKeyManagerProvider = queueBertPublicKeyManagerProvider;
    this.merchantKeyManagerProvider = merchantKeyManagerProvider;
  }

  @Override
  public StoreAndForwardKeys get() {
    return newInstance(
        queueBertPublicKeyManagerProvider.get(), merchantKeyManagerProvider.get());
  }

  public static StoreAndForwardKeys_Factory create(
      Provider<QueueBertPublicKeyManager> queueBertPublicKeyManagerProvider,
      Provider<MerchantKeyManager> merchantKeyManagerProvider) {
    return new StoreAndForwardKeys_Factory(queueBertPublicKeyManagerProvider, merchantKeyManagerProvider);
  }

  /** Proxies {@link StoreAndForwardKeys#StoreAndForwardKeys}. */
  public static StoreAndForwardKeys newInstance(
      QueueBertPublicKeyManager queueBertPublicKeyManager, Object merchantKeyManager) {
    // merchantKeyManager arrives typed as Object and is cast back here; any argument of another
    // type fails with a ClassCastException at this line.
    return new StoreAndForwardKeys(queueBertPublicKeyManager, (MerchantKeyManager) merchantKeyManager);
  }
}
