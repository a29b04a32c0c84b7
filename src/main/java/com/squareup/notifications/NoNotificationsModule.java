/*
 * Binds each of the five notifier interfaces to its nested do-nothing class, so code that asks for
 * a notifier can call it without any notification appearing. All methods are static, so Dagger
 * never needs an instance of this module.
 */
package com.squareup.notifications;

import dagger.Provides;

/** A Dagger module in which every notifier is a no-op. */
@dagger.Module
public class NoNotificationsModule {

  /**
   * None of these methods carries a scope, so each injection gets its own new object.
   */
  @Provides static AutoVoidNotifier provideNoAutoVoidNotifier() {
    return new AutoVoidNotifier.NoAutoVoidNotifier();
  }

  @Provides static PendingPaymentNotifier provideNoPendingPaymentsNotifier() {
    return new PendingPaymentNotifier.NoPendingPaymentNotifier();
  }

  @Provides static StoredPaymentNotifier provideNoStoredPaymentNotifier() {
    return new StoredPaymentNotifier.NoStoredPaymentNotifier();
  }

  @Provides static PaymentIncompleteNotifier providePaymentIncompleteNotifier() {
    return new PaymentIncompleteNotifier.NoPaymentIncompleteNotifier();
  }

  @Provides static AutoCaptureNotifier provideAutoCaptureNotifier() {
    return new AutoCaptureNotifier.NoAutoCaptureNotifier();
  }
}
