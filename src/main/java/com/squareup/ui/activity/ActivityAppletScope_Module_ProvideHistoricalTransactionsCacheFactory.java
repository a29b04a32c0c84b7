/*
 * Dagger factory that supplies a HistoricalTransactionsCache by calling the module's static
 * provider method on every get(), while create() always returns one lazily built factory.
 */
package com.squareup.ui.activity;

import com.squareup.transactionhistory.historical.HistoricalTransactionsCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityAppletScope_Module_ProvideHistoricalTransactionsCacheFactory implements Factory<HistoricalTransactionsCache> {
  @Override
  public HistoricalTransactionsCache get() {
    return provideHistoricalTransactionsCache();
  }

  public static ActivityAppletScope_Module_ProvideHistoricalTransactionsCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HistoricalTransactionsCache provideHistoricalTransactionsCache() {
    // The provider method is not @Nullable, so a null return throws with this message instead of
    // being injected; because the module builds a new cache each time, every call returns a
    // different instance.
    return Preconditions.checkNotNull(ActivityAppletScope.Module.provideHistoricalTransactionsCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ActivityAppletScope_Module_ProvideHistoricalTransactionsCacheFactory INSTANCE = new ActivityAppletScope_Module_ProvideHistoricalTransactionsCacheFactory();
  }
}
