/*
 * Exposes the do-nothing PaymentIncompleteNotifier to Dagger: create() returns one shared, lazily
 * built factory, and every get() forwards to the static method below, which calls the module.
 */
package com.squareup.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoNotificationsModule_ProvidePaymentIncompleteNotifierFactory implements Factory<PaymentIncompleteNotifier> {
  @Override
  public PaymentIncompleteNotifier get() {
    return providePaymentIncompleteNotifier();
  }

  public static NoNotificationsModule_ProvidePaymentIncompleteNotifierFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentIncompleteNotifier providePaymentIncompleteNotifier() {
    // Every call yields a new NoPaymentIncompleteNotifier from the module; a null from it would
    // raise a NullPointerException carrying this message.
    return Preconditions.checkNotNull(NoNotificationsModule.providePaymentIncompleteNotifier(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final NoNotificationsModule_ProvidePaymentIncompleteNotifierFactory INSTANCE = new NoNotificationsModule_ProvidePaymentIncompleteNotifierFactory();
  }
}
