/*
 * Generated factory for ServerClock. It holds providers for the account status service, the local
 * Clock and the RemoteLogger, reads all three on each get() and passes them to the module method.
 * That method seeds the clock from the service's time offset, and its result is null-checked.
 */
package com.squareup;

import com.squareup.account.ServerClock;
import com.squareup.accountstatus.PersistentAccountStatusService;
import com.squareup.logging.RemoteLogger;
import com.squareup.util.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonLoggedInModule_ProvideServerClockFactory implements Factory<ServerClock> {
  private final Provider<PersistentAccountStatusService> accountStatusServiceProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<RemoteLogger> loggerProvider;

  public CommonLoggedInModule_ProvideServerClockFactory(
      Provider<PersistentAccountStatusService> accountStatusServiceProvider,
      Provider<Clock> clockProvider, Provider<RemoteLogger> loggerProvider) {
    this.accountStatusServiceProvider = accountStatusServiceProvider;
    this.clockProvider = clockProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ServerClock get() {
    // The three providers are read in parameter order, and the service is read on each call. Every
    // new ServerClock therefore picks up the offset the service reports at that moment.
    return provideServerClock(accountStatusServiceProvider.get(), clockProvider.get(), loggerProvider.get());
  }

  public static CommonLoggedInModule_ProvideServerClockFactory create(Provider<PersistentAccountStatusService> accountStatusServiceProvider, Provider<Clock> clockProvider, Provider<RemoteLogger> loggerProvider) {
    return new CommonLoggedInModule_ProvideServerClockFactory(accountStatusServiceProvider, clockProvider, loggerProvider);
  }

  /**
   * Static path shared by get() and direct callers. A null from
   * CommonLoggedInModule.provideServerClock becomes a NullPointerException with the fixed message.
   */
  public static ServerClock provideServerClock(PersistentAccountStatusService accountStatusService, Clock clock, RemoteLogger logger) {
    return Preconditions.checkNotNull(CommonLoggedInModule.provideServerClock(accountStatusService, clock, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
