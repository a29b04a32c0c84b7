/*
 * Supplies the Long preference under last-queue-service-start, which reads -1 when unset, by
 * passing the RxSharedPreferences from its provider to
 * QueueRootModule.provideLastQueueServiceStart. On every call, get() resolves the preferences and
 * calls the module method.
 */
package com.squareup.queue;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueueRootModule_ProvideLastQueueServiceStartFactory implements Factory<Preference<Long>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public QueueRootModule_ProvideLastQueueServiceStartFactory(Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Long> get() {
    return provideLastQueueServiceStart(preferencesProvider.get());
  }

  public static QueueRootModule_ProvideLastQueueServiceStartFactory create(Provider<RxSharedPreferences> preferencesProvider) {
    return new QueueRootModule_ProvideLastQueueServiceStartFactory(preferencesProvider);
  }

  public static Preference<Long> provideLastQueueServiceStart(RxSharedPreferences prefs) {
    // Guarantees a non-null result and throws a NullPointerException with this message otherwise.
    return Preconditions.checkNotNull(QueueRootModule.provideLastQueueServiceStart(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
