/*
 * Builds LogFlusher instances for Dagger dependency injection. Five providers are held, and each
 * get() call pulls a value from every provider in turn, then hands them to the LogFlusher
 * constructor through newInstance. The static newInstance lets callers build a LogFlusher from
 * ready values without providers.
 */
package com.stripe.stripeterminal.log;

import com.stripe.stripeterminal.TerminalSession;
import com.stripe.stripeterminal.model.internal.ApplicationInformation;
import com.stripe.stripeterminal.model.internal.Clock;
import com.stripe.stripeterminal.rpc.RpcService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogFlusher_Factory implements Factory<LogFlusher> {
  private final Provider<ApplicationInformation> appInfoProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<RpcService> rpcServiceProvider;

  private final Provider<TerminalSession> terminalSessionProvider;

  /**
   * Boxed because Provider needs a reference type; it is unboxed on each get().
   */
  private final Provider<Long> delayMsProvider;

  public LogFlusher_Factory(Provider<ApplicationInformation> appInfoProvider,
      Provider<Clock> clockProvider, Provider<RpcService> rpcServiceProvider,
      Provider<TerminalSession> terminalSessionProvider, Provider<Long> delayMsProvider) {
    this.appInfoProvider = appInfoProvider;
    this.clockProvider = clockProvider;
    this.rpcServiceProvider = rpcServiceProvider;
    this.terminalSessionProvider = terminalSessionProvider;
    this.delayMsProvider = delayMsProvider;
  }

  @Override
  public LogFlusher get() {
    // Providers are read in constructor parameter order; the Long from delayMsProvider is unboxed
    // to long, so a null from it would throw NullPointerException.
    return newInstance(appInfoProvider.get(), clockProvider.get(), rpcServiceProvider.get(), terminalSessionProvider.get(), delayMsProvider.get());
  }

  /**
   * Only stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public static LogFlusher_Factory create(Provider<ApplicationInformation> appInfoProvider,
      Provider<Clock> clockProvider, Provider<RpcService> rpcServiceProvider,
      Provider<TerminalSession> terminalSessionProvider, Provider<Long> delayMsProvider) {
    return new LogFlusher_Factory(appInfoProvider, clockProvider, rpcServiceProvider, terminalSessionProvider, delayMsProvider);
  }

  public static LogFlusher newInstance(ApplicationInformation appInfo, Clock clock,
      RpcService rpcService, TerminalSession terminalSession, long delayMs) {
    return new LogFlusher(appInfo, clock, rpcService, terminalSession, delayMs);
  }
}
