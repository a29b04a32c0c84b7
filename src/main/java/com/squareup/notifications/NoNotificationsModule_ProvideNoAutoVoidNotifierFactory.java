/*
 * Hands Dagger the do-nothing AutoVoidNotifier: one factory, held by the lazily loaded
 * InstanceHolder, serves all callers, and get() delegates to the static method below.
 */
package com.squareup.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoNotificationsModule_ProvideNoAutoVoidNotifierFactory implements Factory<AutoVoidNotifier> {
  @Override
  public AutoVoidNotifier get() {
    return provideNoAutoVoidNotifier();
  }

  public static NoNotificationsModule_ProvideNoAutoVoidNotifierFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutoVoidNotifier provideNoAutoVoidNotifier() {
    // The static method lets callers skip the factory object; a null from the module would raise a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(NoNotificationsModule.provideNoAutoVoidNotifier(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final NoNotificationsModule_ProvideNoAutoVoidNotifierFactory INSTANCE = new NoNotificationsModule_ProvideNoAutoVoidNotifierFactory();
  }
}
