/*
 * Supplies the Long preference stored under last-empty-stored-payment-logged-at, which reads 0
 * when unset, by passing the RxSharedPreferences from its provider to QueueRootModule.
 * QueueRootModule feeds this preference into StoreAndForwardPaymentTaskConverter.
 */
package com.squareup.queue;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueueRootModule_ProvideLastEmptyStoredPaymentLoggedAtFactory implements Factory<Preference<Long>> {
  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public QueueRootModule_ProvideLastEmptyStoredPaymentLoggedAtFactory(Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public Preference<Long> get() {
    return provideLastEmptyStoredPaymentLoggedAt(rxSharedPreferencesProvider.get());
  }

  public static QueueRootModule_ProvideLastEmptyStoredPaymentLoggedAtFactory create(Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new QueueRootModule_ProvideLastEmptyStoredPaymentLoggedAtFactory(rxSharedPreferencesProvider);
  }

  public static Preference<Long> provideLastEmptyStoredPaymentLoggedAt(RxSharedPreferences prefs) {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNull(QueueRootModule.provideLastEmptyStoredPaymentLoggedAt(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
