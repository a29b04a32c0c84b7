/*
 * Supplies the session-expired handler from the singleton module object, and fails with a
 * null-check error if the module returns null. One shared factory instance lives in a lazily
 * initialized holder class, so create() always returns the same object, and get() delegates to the
 * static provider method.
 */
package com.squareup.receiving;

import com.squareup.server.SessionExpiredHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionExpiredHandlerModule_ProvideSessionExpiredHandlerFactory
    implements Factory<SessionExpiredHandler> {
  @Override
  public SessionExpiredHandler get() {
    return provideSessionExpiredHandler();
  }

  public static SessionExpiredHandlerModule_ProvideSessionExpiredHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionExpiredHandler provideSessionExpiredHandler() {
    return Preconditions.checkNotNull(
        SessionExpiredHandlerModule.INSTANCE.provideSessionExpiredHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SessionExpiredHandlerModule_ProvideSessionExpiredHandlerFactory INSTANCE = new SessionExpiredHandlerModule_ProvideSessionExpiredHandlerFactory();
  }
}
