/*
 * Builds SecureScopeManager objects for Dagger, passing each one a ThreadEnforcer that is fetched
 * from the stored provider when get() runs, not when the factory is constructed.
 */
package com.squareup.secure;

import com.squareup.thread.enforcer.ThreadEnforcer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecureScopeManager_Factory implements Factory<SecureScopeManager> {
  private final Provider<ThreadEnforcer> enforcerProvider;

  public SecureScopeManager_Factory(Provider<ThreadEnforcer> enforcerProvider) {
    this.enforcerProvider = enforcerProvider;
  }

  @Override
  public SecureScopeManager get() {
    // The provider is queried on every call, so each new manager receives whatever instance the
    // binding yields at that moment; nothing is cached here.
    return newInstance(enforcerProvider.get());
  }

  public static SecureScopeManager_Factory create(Provider<ThreadEnforcer> enforcerProvider) {
    return new SecureScopeManager_Factory(enforcerProvider);
  }

  public static SecureScopeManager newInstance(ThreadEnforcer enforcer) {
    return new SecureScopeManager(enforcer);
  }
}
