/*
 * Builds PersistentAccountStatusService instances for Dagger from six providers. Nothing is
 * resolved when the factory is built. Each get() resolves the device id, cache, crash relay and
 * clock providers at that moment. It wraps the AccountStatusService provider in a Lazy and passes
 * the session token provider through unchanged. It then hands all of these to newInstance, which
 * calls the constructor.
 */
package com.squareup.accountstatus;

import com.squareup.crash.CrashUserIdentifierRelay;
import com.squareup.server.accountstatus.AccountStatusService;
import com.squareup.settings.DeviceIdProvider;
import com.squareup.util.Clock;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersistentAccountStatusService_Factory implements Factory<PersistentAccountStatusService> {
  private final Provider<DeviceIdProvider> deviceIdProvider;

  /**
   * Never resolved by get() itself; only wrapped, so the network service is not built until the
   * created service first calls get() on its Lazy.
   */
  private final Provider<AccountStatusService> accountStatusServiceProvider;

  private final Provider<TransitionalAccountStatusResponseCache> accountStatusResponseCacheProvider;

  private final Provider<CrashUserIdentifierRelay> crashUserIdentifierRelayProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Kept as a Provider and passed through as one, so the built service reads the token each time
   * it makes a request instead of once at construction.
   */
  private final Provider<String> sessionTokenProvider;

  public PersistentAccountStatusService_Factory(Provider<DeviceIdProvider> deviceIdProvider,
      Provider<AccountStatusService> accountStatusServiceProvider,
      Provider<TransitionalAccountStatusResponseCache> accountStatusResponseCacheProvider,
      Provider<CrashUserIdentifierRelay> crashUserIdentifierRelayProvider,
      Provider<Clock> clockProvider,
      Provider<String> sessionTokenProvider) {
    this.deviceIdProvider = deviceIdProvider;
    this.accountStatusServiceProvider = accountStatusServiceProvider;
    this.accountStatusResponseCacheProvider = accountStatusResponseCacheProvider;
    this.crashUserIdentifierRelayProvider = crashUserIdentifierRelayProvider;
    this.clockProvider = clockProvider;
    this.sessionTokenProvider = sessionTokenProvider;
  }

  @Override public PersistentAccountStatusService get() {
    // DoubleCheck.lazy returns a Lazy that asks accountStatusServiceProvider on its first get()
    // and returns that same instance on later calls, so each built service shares one
    // AccountStatusService across its requests.
    return newInstance(deviceIdProvider.get(), DoubleCheck.lazy(accountStatusServiceProvider), accountStatusResponseCacheProvider.get(), crashUserIdentifierRelayProvider.get(), clockProvider.get(), sessionTokenProvider);
  }

  /**
   * Only stores the six providers; each PersistentAccountStatusService is created later, by get().
   */
  public static PersistentAccountStatusService_Factory create(Provider<DeviceIdProvider> deviceIdProvider,
      Provider<AccountStatusService> accountStatusServiceProvider,
      Provider<TransitionalAccountStatusResponseCache> accountStatusResponseCacheProvider,
      Provider<CrashUserIdentifierRelay> crashUserIdentifierRelayProvider,
      Provider<Clock> clockProvider,
      Provider<String> sessionTokenProvider) {
    return new PersistentAccountStatusService_Factory(deviceIdProvider, accountStatusServiceProvider, accountStatusResponseCacheProvider, crashUserIdentifierRelayProvider, clockProvider, sessionTokenProvider);
  }

  /**
   * Takes already-resolved values plus the Lazy and the token Provider, matching the constructor's
   * argument order one for one.
   */
  public static PersistentAccountStatusService newInstance(DeviceIdProvider deviceId,
      Lazy<AccountStatusService> accountStatusService,
      TransitionalAccountStatusResponseCache accountStatusResponseCache,
      CrashUserIdentifierRelay crashUserIdentifierRelay,
      Clock clock,
      Provider<String> sessionTokenProvider) {
    return new PersistentAccountStatusService(deviceId, accountStatusService, accountStatusResponseCache, crashUserIdentifierRelay, clock, sessionTokenProvider);
  }
}
