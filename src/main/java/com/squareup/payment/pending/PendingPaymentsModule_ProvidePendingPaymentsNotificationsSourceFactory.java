/*
 * Supplies the set of notification sources that PendingPaymentsModule produces from a
 * PendingPaymentsNotificationsSource and the Features settings. get() pulls both values from their
 * providers on each call. The static method forwards them to the module's singleton INSTANCE and
 * rejects a null result.
 */
package com.squareup.payment.pending;

import com.squareup.notificationcenterdata.NotificationsSource;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class PendingPaymentsModule_ProvidePendingPaymentsNotificationsSourceFactory implements Factory<Set<NotificationsSource>> {
  /**
   * Both providers are read afresh on each get(), so their own scoping decides whether the same
   * source instance is reused.
   */
  private final Provider<PendingPaymentsNotificationsSource> pendingPaymentsNotificationsSourceProvider;

  private final Provider<Features> featuresProvider;

  public PendingPaymentsModule_ProvidePendingPaymentsNotificationsSourceFactory(
      Provider<PendingPaymentsNotificationsSource> pendingPaymentsNotificationsSourceProvider,
      Provider<Features> featuresProvider) {
    this.pendingPaymentsNotificationsSourceProvider = pendingPaymentsNotificationsSourceProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public Set<NotificationsSource> get() {
    return providePendingPaymentsNotificationsSource(pendingPaymentsNotificationsSourceProvider.get(), featuresProvider.get());
  }

  public static PendingPaymentsModule_ProvidePendingPaymentsNotificationsSourceFactory create(
      Provider<PendingPaymentsNotificationsSource> pendingPaymentsNotificationsSourceProvider,
      Provider<Features> featuresProvider) {
    return new PendingPaymentsModule_ProvidePendingPaymentsNotificationsSourceFactory(pendingPaymentsNotificationsSourceProvider, featuresProvider);
  }

  public static Set<NotificationsSource> providePendingPaymentsNotificationsSource(
      PendingPaymentsNotificationsSource pendingPaymentsNotificationsSource, Features features) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get() never yields a null set. An empty set still passes.
    return Preconditions.checkNotNull(
        PendingPaymentsModule.INSTANCE.providePendingPaymentsNotificationsSource(pendingPaymentsNotificationsSource, features), "Cannot return null from a non-@Nullable @Provides method");
  }
}
