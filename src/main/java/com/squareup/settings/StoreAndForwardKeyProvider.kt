package com.squareup.settings

/**
 * Provides the keys used for store-and-forward queues.
 */
public interface StoreAndForwardKeyProvider {
  /**
   * Supplies the key for the store-and-forward queue; bills use the separate key below.
   */
  public fun provideStoreAndForwardKey(): QueueBertStoreAndForwardKey?
  public fun provideStoreAndForwardBillKey(): QueueBertStoreAndForwardKey?
}
