/*
 * Supplies NameFetchInfo for dependency injection. create returns one shared, lazily built factory
 * through InstanceHolder, and every get or newInstance call constructs a fresh NameFetchInfo.
 */
package com.squareup.ui.buyer.emv;

import dagger.internal.Factory;

public final class CardholderNameProcessor_NameFetchInfo_Factory
    implements Factory<CardholderNameProcessor.NameFetchInfo> {
  @Override
  public CardholderNameProcessor.NameFetchInfo get() {
    return newInstance();
  }

  public static CardholderNameProcessor_NameFetchInfo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardholderNameProcessor.NameFetchInfo newInstance() {
    return new CardholderNameProcessor.NameFetchInfo();
  }

  private static final class InstanceHolder {
    private static final CardholderNameProcessor_NameFetchInfo_Factory INSTANCE =
        new CardholderNameProcessor_NameFetchInfo_Factory();
  }
}
