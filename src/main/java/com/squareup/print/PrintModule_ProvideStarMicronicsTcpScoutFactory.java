/*
 * Supplies the StarMicronicsTcpScout from eight inputs taken from their providers: the
 * Application, a SocketProvider, the MainThread, a main-thread ThreadEnforcer, a Clock, Features,
 * Analytics and a StarMicronicsPrinter.Factory. They are passed to
 * PrintModule.provideStarMicronicsTcpScout. get() and the static provideStarMicronicsTcpScout
 * share this path. A null result from the module becomes a NullPointerException.
 */
package com.squareup.print;

import android.app.Application;

import com.squareup.analytics.Analytics;
import com.squareup.settings.server.Features;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.thread.executor.MainThread;
import com.squareup.util.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrintModule_ProvideStarMicronicsTcpScoutFactory implements Factory<StarMicronicsTcpScout> {
  /**
   * Supplies the Application, which provideStarMicronicsTcpScout passes on under the name context.
   */
  private final Provider<Application> contextProvider;

  /**
   * Its value reaches the module as the socket argument. The module receives the SocketProvider
   * itself, not an opened socket.
   */
  private final Provider<SocketProvider> socketProvider;

  private final Provider<MainThread> mainThreadProvider;

  /**
   * A ThreadEnforcer for the main thread, separate from mainThreadProvider, which supplies the
   * MainThread itself. The module receives the two as separate arguments.
   */
  private final Provider<ThreadEnforcer> mainThreadEnforcerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<StarMicronicsPrinter.Factory> starMironicsPrinterFactoryProvider;

  public PrintModule_ProvideStarMicronicsTcpScoutFactory(Provider<Application> contextProvider,
      Provider<SocketProvider> socketProvider, Provider<MainThread> mainThreadProvider,
      Provider<ThreadEnforcer> mainThreadEnforcerProvider, Provider<Clock> clockProvider,
      Provider<Features> featuresProvider, Provider<Analytics> analyticsProvider,
      Provider<StarMicronicsPrinter.Factory> starMironicsPrinterFactoryProvider) {
    this.contextProvider = contextProvider;
    this.socketProvider = socketProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.mainThreadEnforcerProvider = mainThreadEnforcerProvider;
    this.clockProvider = clockProvider;
    this.featuresProvider = featuresProvider;
    this.analyticsProvider = analyticsProvider;
    this.starMironicsPrinterFactoryProvider = starMironicsPrinterFactoryProvider;
  }

  @Override
  public StarMicronicsTcpScout get() {
    // Resolves all eight providers in declaration order on every call and builds through the
    // module again. No scout is cached in this class.
    return provideStarMicronicsTcpScout(contextProvider.get(), socketProvider.get(), mainThreadProvider.get(), mainThreadEnforcerProvider.get(), clockProvider.get(), featuresProvider.get(), analyticsProvider.get(), starMironicsPrinterFactoryProvider.get());
  }

  public static PrintModule_ProvideStarMicronicsTcpScoutFactory create(
      Provider<Application> contextProvider, Provider<SocketProvider> socketProvider,
      Provider<MainThread> mainThreadProvider, Provider<ThreadEnforcer> mainThreadEnforcerProvider,
      Provider<Clock> clockProvider, Provider<Features> featuresProvider,
      Provider<Analytics> analyticsProvider,
      Provider<StarMicronicsPrinter.Factory> starMironicsPrinterFactoryProvider) {
    return new PrintModule_ProvideStarMicronicsTcpScoutFactory(contextProvider, socketProvider, mainThreadProvider, mainThreadEnforcerProvider, clockProvider, featuresProvider, analyticsProvider, starMironicsPrinterFactoryProvider);
  }

  public static StarMicronicsTcpScout provideStarMicronicsTcpScout(Application context,
      SocketProvider socket, MainThread mainThread, ThreadEnforcer mainThreadEnforcer,
      Clock clock, Features features, Analytics analytics,
      StarMicronicsPrinter.Factory starMicronicsPrinterFactory) {
    // A null from the module throws here with the @Provides message instead of reaching the
    // scout's users.
    return Preconditions.checkNotNull(PrintModule.provideStarMicronicsTcpScout(context, socket, mainThread, mainThreadEnforcer, clock, features, analytics, starMicronicsPrinterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
