/*
 * Supplies CrashReportingLogger to Dagger from fifteen providers. The constructor and create()
 * only store the providers, and nothing is resolved until get(). get() pulls a current value from
 * thirteen of them and forwards the two String hierarchy providers unresolved to the static
 * newInstance(), which calls the logger's constructor. newInstance() can also be called directly
 * with values that are already resolved. Every get() builds a new logger, because this class keeps
 * no instance.
 */
package com.squareup.log;

import android.app.Application;
import android.content.res.Resources;

import com.squareup.deviceid.DeviceIdProvider;
import com.squareup.firebase.versions.PlayServicesVersions;
import com.squareup.identifiers.PosAppIdentifiers;
import com.squareup.log.touch.ActivityTouchEventsInterceptor;
import com.squareup.rootauthenticator.RootLoginStatusProvider;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.util.Device;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrashReportingLogger_Factory implements Factory<CrashReportingLogger> {
  private final Provider<Resources> resourcesProvider;

  /**
   * Passed through to the logger as a Provider and never resolved here, so when the mortar scope
   * hierarchy string is read is up to CrashReportingLogger.
   */
  private final Provider<String> mortarScopeHierarchyProvider;

  /**
   * Like mortarScopeHierarchyProvider, this is handed over unresolved; both are Provider<String>,
   * so swapping them at a call site would still compile.
   */
  private final Provider<String> viewHierarchyProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<Application> applicationProvider;

  /**
   * installationIdProvider and userAgentProvider are both String sources as well; only their
   * argument positions, not their types, keep them apart.
   */
  private final Provider<String> installationIdProvider;

  private final Provider<String> userAgentProvider;

  /**
   * Yields a boxed Long that get() unboxes into newInstance()'s long parameter; a null from this
   * provider would throw NullPointerException at that point.
   */
  private final Provider<Long> startUptimeMsProvider;

  private final Provider<DeviceIdProvider> deviceIdProvider;

  private final Provider<PlayServicesVersions> playServicesVersionsProvider;

  private final Provider<CrashReportingCountryCodeProvider> countryCodeProvider;

  private final Provider<ActivityTouchEventsInterceptor> activityTouchEventsInterceptorProvider;

  private final Provider<ThreadEnforcer> threadEnforcerProvider;

  private final Provider<PosAppIdentifiers> appIdentifiersProvider;

  private final Provider<RootLoginStatusProvider> rootLoginStatusProvider;

  /**
   * Only stores references; no provider is invoked here, so building the factory does not require
   * any dependency to be ready.
   */
  public CrashReportingLogger_Factory(Provider<Resources> resourcesProvider,
      Provider<String> mortarScopeHierarchyProvider,
      Provider<String> viewHierarchyProvider,
      Provider<Device> deviceProvider,
      Provider<Application> applicationProvider,
      Provider<String> installationIdProvider,
      Provider<String> userAgentProvider,
      Provider<Long> startUptimeMsProvider,
      Provider<DeviceIdProvider> deviceIdProvider,
      Provider<PlayServicesVersions> playServicesVersionsProvider,
      Provider<CrashReportingCountryCodeProvider> countryCodeProvider,
      Provider<ActivityTouchEventsInterceptor> activityTouchEventsInterceptorProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider,
      Provider<PosAppIdentifiers> appIdentifiersProvider,
      Provider<RootLoginStatusProvider> rootLoginStatusProvider) {
    this.resourcesProvider = resourcesProvider;
    this.mortarScopeHierarchyProvider = mortarScopeHierarchyProvider;
    this.viewHierarchyProvider = viewHierarchyProvider;
    this.deviceProvider = deviceProvider;
    this.applicationProvider = applicationProvider;
    this.installationIdProvider = installationIdProvider;
    this.userAgentProvider = userAgentProvider;
    this.startUptimeMsProvider = startUptimeMsProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.playServicesVersionsProvider = playServicesVersionsProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.activityTouchEventsInterceptorProvider = activityTouchEventsInterceptorProvider;
    this.threadEnforcerProvider = threadEnforcerProvider;
    this.appIdentifiersProvider = appIdentifiersProvider;
    this.rootLoginStatusProvider = rootLoginStatusProvider;
  }

  @Override
  public CrashReportingLogger get() {
    // Java evaluates these arguments left to right, so the providers are asked in this sequence;
    // an exception from any of them aborts before the logger is constructed.
    return newInstance(resourcesProvider.get(), mortarScopeHierarchyProvider, viewHierarchyProvider, deviceProvider.get(), applicationProvider.get(), installationIdProvider.get(), userAgentProvider.get(), startUptimeMsProvider.get(), deviceIdProvider.get(), playServicesVersionsProvider.get(), countryCodeProvider.get(), activityTouchEventsInterceptorProvider.get(), threadEnforcerProvider.get(), appIdentifiersProvider.get(), rootLoginStatusProvider.get());
  }

  /**
   * Static equivalent of the constructor; it adds no caching or validation.
   */
  public static CrashReportingLogger_Factory create(Provider<Resources> resourcesProvider,
      Provider<String> mortarScopeHierarchyProvider,
      Provider<String> viewHierarchyProvider,
      Provider<Device> deviceProvider,
      Provider<Application> applicationProvider,
      Provider<String> installationIdProvider,
      Provider<String> userAgentProvider,
      Provider<Long> startUptimeMsProvider,
      Provider<DeviceIdProvider> deviceIdProvider,
      Provider<PlayServicesVersions> playServicesVersionsProvider,
      Provider<CrashReportingCountryCodeProvider> countryCodeProvider,
      Provider<ActivityTouchEventsInterceptor> activityTouchEventsInterceptorProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider,
      Provider<PosAppIdentifiers> appIdentifiersProvider,
      Provider<RootLoginStatusProvider> rootLoginStatusProvider) {
    return new CrashReportingLogger_Factory(resourcesProvider, mortarScopeHierarchyProvider, viewHierarchyProvider, deviceProvider, applicationProvider, installationIdProvider, userAgentProvider, startUptimeMsProvider, deviceIdProvider, playServicesVersionsProvider, countryCodeProvider, activityTouchEventsInterceptorProvider, threadEnforcerProvider, appIdentifiersProvider, rootLoginStatusProvider);
  }

  /**
   * Takes resolved values except the two hierarchy providers. Parameter order mirrors the logger
   * constructor exactly, which matters where neighbouring parameters share a type, such as the
   * String ones.
   */
  public static CrashReportingLogger newInstance(Resources resources,
      Provider<String> mortarScopeHierarchyProvider,
      Provider<String> viewHierarchyProvider,
      Device device,
      Application application,
      String installationId,
      String userAgent,
      long startUptimeMs,
      DeviceIdProvider deviceIdProvider,
      PlayServicesVersions playServicesVersions,
      CrashReportingCountryCodeProvider countryCodeProvider,
      ActivityTouchEventsInterceptor activityTouchEventsInterceptor,
      ThreadEnforcer threadEnforcer,
      PosAppIdentifiers appIdentifiers,
      RootLoginStatusProvider rootLoginStatusProvider) {
    return new CrashReportingLogger(resources, mortarScopeHierarchyProvider, viewHierarchyProvider, device, application, installationId, userAgent, startUptimeMs, deviceIdProvider, playServicesVersions, countryCodeProvider, activityTouchEventsInterceptor, threadEnforcer, appIdentifiers, rootLoginStatusProvider);
  }
}
