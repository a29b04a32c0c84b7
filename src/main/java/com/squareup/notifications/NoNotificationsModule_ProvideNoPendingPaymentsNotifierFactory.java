/*
 * Provides the do-nothing PendingPaymentNotifier to Dagger; create() returns a single shared
 * factory, and every get() goes through the static provideNoPendingPaymentsNotifier below.
 */
package com.squareup.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoNotificationsModule_ProvideNoPendingPaymentsNotifierFactory implements Factory<PendingPaymentNotifier> {
  @Override
  public PendingPaymentNotifier get() {
    return provideNoPendingPaymentsNotifier();
  }

  public static NoNotificationsModule_ProvideNoPendingPaymentsNotifierFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PendingPaymentNotifier provideNoPendingPaymentsNotifier() {
    // Each call builds a new notifier in the module and checks it for null, throwing a
    // NullPointerException with this message if the module returned none.
    return Preconditions.checkNotNull(NoNotificationsModule.provideNoPendingPaymentsNotifier(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final NoNotificationsModule_ProvideNoPendingPaymentsNotifierFactory INSTANCE = new NoNotificationsModule_ProvideNoPendingPaymentsNotifierFactory();
  }
}
