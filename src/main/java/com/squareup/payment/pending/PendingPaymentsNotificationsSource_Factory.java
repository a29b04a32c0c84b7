/*
 * Builds PendingPaymentsNotificationsSource from five providers: Res, CurrentTime,
 * LocalNotificationAnalytics, NotificationStateStore and PendingPaymentsIds. get() reads each
 * provider once per call and passes the values to newInstance, which calls the constructor;
 * create() only wraps the providers. PendingPaymentsIds_Factory shows how the ids value can be
 * built from a PendingTransactionsStore. The finished source is the input that
 * PendingPaymentsModule's provider turns into a set of notification sources.
 */
package com.squareup.payment.pending;

import com.squareup.notificationcenterdata.NotificationStateStore;
import com.squareup.notificationcenterdata.logging.LocalNotificationAnalytics;
import com.squareup.time.CurrentTime;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingPaymentsNotificationsSource_Factory implements Factory<PendingPaymentsNotificationsSource> {
  private final Provider<Res> resProvider;

  private final Provider<CurrentTime> currentTimeProvider;

  private final Provider<LocalNotificationAnalytics> localNotificationAnalyticsProvider;

  private final Provider<NotificationStateStore> notificationStateStoreProvider;

  private final Provider<PendingPaymentsIds> pendingPaymentsIdsProvider;

  public PendingPaymentsNotificationsSource_Factory(Provider<Res> resProvider,
      Provider<CurrentTime> currentTimeProvider,
      Provider<LocalNotificationAnalytics> localNotificationAnalyticsProvider,
      Provider<NotificationStateStore> notificationStateStoreProvider,
      Provider<PendingPaymentsIds> pendingPaymentsIdsProvider) {
    this.resProvider = resProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.localNotificationAnalyticsProvider = localNotificationAnalyticsProvider;
    this.notificationStateStoreProvider = notificationStateStoreProvider;
    this.pendingPaymentsIdsProvider = pendingPaymentsIdsProvider;
  }

  @Override
  public PendingPaymentsNotificationsSource get() {
    // Arguments follow the constructor order: res, current time, analytics, state store, ids. Each
    // call makes a new source, because nothing here caches it.
    return newInstance(resProvider.get(), currentTimeProvider.get(), localNotificationAnalyticsProvider.get(), notificationStateStoreProvider.get(), pendingPaymentsIdsProvider.get());
  }

  public static PendingPaymentsNotificationsSource_Factory create(Provider<Res> resProvider,
      Provider<CurrentTime> currentTimeProvider,
      Provider<LocalNotificationAnalytics> localNotificationAnalyticsProvider,
      Provider<NotificationStateStore> notificationStateStoreProvider,
      Provider<PendingPaymentsIds> pendingPaymentsIdsProvider) {
    return new PendingPaymentsNotificationsSource_Factory(resProvider, currentTimeProvider, localNotificationAnalyticsProvider, notificationStateStoreProvider, pendingPaymentsIdsProvider);
  }

  /**
   * Used by get(), and available to callers that already hold all five values and need no
   * providers.
   */
  public static PendingPaymentsNotificationsSource newInstance(Res res, CurrentTime currentTime,
      LocalNotificationAnalytics localNotificationAnalytics,
      NotificationStateStore notificationStateStore,
      PendingPaymentsIds pendingPaymentsIds) {
    return new PendingPaymentsNotificationsSource(res, currentTime, localNotificationAnalytics, notificationStateStore, pendingPaymentsIds);
  }
}
