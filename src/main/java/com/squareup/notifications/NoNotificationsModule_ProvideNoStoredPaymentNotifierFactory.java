/*
 * Gives Dagger the do-nothing StoredPaymentNotifier; create() returns the one factory held in
 * InstanceHolder, and get() forwards to the static method below, which calls the module.
 */
package com.squareup.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoNotificationsModule_ProvideNoStoredPaymentNotifierFactory implements Factory<StoredPaymentNotifier> {
  @Override
  public StoredPaymentNotifier get() {
    return provideNoStoredPaymentNotifier();
  }

  public static NoNotificationsModule_ProvideNoStoredPaymentNotifierFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoredPaymentNotifier provideNoStoredPaymentNotifier() {
    // A null from the module would end here in a NullPointerException with this message; the shown
    // module returns a new object each time.
    return Preconditions.checkNotNull(NoNotificationsModule.provideNoStoredPaymentNotifier(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final NoNotificationsModule_ProvideNoStoredPaymentNotifierFactory INSTANCE = new NoNotificationsModule_ProvideNoStoredPaymentNotifierFactory();
  }
}
