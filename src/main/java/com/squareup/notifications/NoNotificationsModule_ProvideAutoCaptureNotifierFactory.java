/*
 * Wraps NoNotificationsModule.provideAutoCaptureNotifier for Dagger: create() returns one shared
 * factory, and each get() calls the module method and throws a NullPointerException with the given
 * message if it returns null.
 */
package com.squareup.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoNotificationsModule_ProvideAutoCaptureNotifierFactory implements Factory<AutoCaptureNotifier> {
  @Override
  public AutoCaptureNotifier get() {
    return provideAutoCaptureNotifier();
  }

  public static NoNotificationsModule_ProvideAutoCaptureNotifierFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutoCaptureNotifier provideAutoCaptureNotifier() {
    // With the module as shown, which returns a new NoAutoCaptureNotifier, this check never fails.
    return Preconditions.checkNotNull(NoNotificationsModule.provideAutoCaptureNotifier(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final NoNotificationsModule_ProvideAutoCaptureNotifierFactory INSTANCE = new NoNotificationsModule_ProvideAutoCaptureNotifierFactory();
  }
}
