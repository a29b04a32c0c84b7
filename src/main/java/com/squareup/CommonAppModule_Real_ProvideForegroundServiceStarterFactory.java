/*
 * Builds a ForegroundServiceStarter for the dependency graph by reading an Application, Res,
 * NotificationWrapper, MainThread and ThreadEnforcer from their providers and passing them to
 * CommonAppModule.Real.provideForegroundServiceStarter. The constructor only stores the providers,
 * and nothing is read from them until get() is called. The static provide method is the single
 * path used both by get() and by callers that already hold the five values. That method turns a
 * null result from the module into an immediate NullPointerException with a fixed message.
 */
package com.squareup;

import android.app.Application;

import com.squareup.foregroundservice.ForegroundServiceStarter;
import com.squareup.notification.NotificationWrapper;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.thread.executor.MainThread;
import com.squareup.util.Res;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonAppModule_Real_ProvideForegroundServiceStarterFactory implements Factory<ForegroundServiceStarter> {
  private final Provider<Application> applicationProvider;

  private final Provider<Res> resProvider;

  private final Provider<NotificationWrapper> notificationWrapperProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<ThreadEnforcer> threadEnforcerProvider;

  public CommonAppModule_Real_ProvideForegroundServiceStarterFactory(
      Provider<Application> applicationProvider, Provider<Res> resProvider,
      Provider<NotificationWrapper> notificationWrapperProvider,
      Provider<MainThread> mainThreadProvider, Provider<ThreadEnforcer> threadEnforcerProvider) {
    this.applicationProvider = applicationProvider;
    this.resProvider = resProvider;
    this.notificationWrapperProvider = notificationWrapperProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.threadEnforcerProvider = threadEnforcerProvider;
  }

  @Override
  public ForegroundServiceStarter get() {
    // Every provider is read again, in parameter order, on each call, and the factory caches
    // nothing. Any reuse of the starter therefore depends on how the providers or this factory are
    // wrapped.
    return provideForegroundServiceStarter(applicationProvider.get(), resProvider.get(), notificationWrapperProvider.get(), mainThreadProvider.get(), threadEnforcerProvider.get());
  }

  /**
   * Each call constructs a new factory around the given providers. The no-argument factories below
   * instead return one shared instance.
   */
  public static CommonAppModule_Real_ProvideForegroundServiceStarterFactory create(Provider<Application> applicationProvider, Provider<Res> resProvider, Provider<NotificationWrapper> notificationWrapperProvider, Provider<MainThread> mainThreadProvider, Provider<ThreadEnforcer> threadEnforcerProvider) {
    return new CommonAppModule_Real_ProvideForegroundServiceStarterFactory(applicationProvider, resProvider, notificationWrapperProvider, mainThreadProvider, threadEnforcerProvider);
  }

  /**
   * Callable without a factory instance. Preconditions.checkNotNull stops a null from the module
   * method here rather than letting it reach injected code.
   */
  public static ForegroundServiceStarter provideForegroundServiceStarter(Application application, Res res, NotificationWrapper notificationWrapper, MainThread mainThread, ThreadEnforcer threadEnforcer) {
    return Preconditions.checkNotNull(CommonAppModule.Real.provideForegroundServiceStarter(application, res, notificationWrapper, mainThread, threadEnforcer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
