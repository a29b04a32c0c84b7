/*
 * Builds an ApiActivityController for Dagger from eight injected providers. The constructor and
 * create() only store the providers. Each get() call reads one value from every provider and hands
 * them to newInstance, which calls the controller's constructor directly. The factory keeps no
 * instance of its own, so whether repeated calls share collaborators depends only on how each
 * provider is scoped.
 */
package com.squareup.api;

import com.squareup.ActivityListener;
import com.squareup.AppDelegate;
import com.squareup.analytics.Analytics;
import com.squareup.util.Clock;
import com.squareup.util.Unique;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.com.squareup.mortar.LoggedInMortarContext;

public final class ApiActivityController_Factory implements Factory<ApiActivityController> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Unique> uniqueProvider;

  private final Provider<AppDelegate> appDelegateProvider;

  private final Provider<LoggedInMortarContext> loggedInMortarContextProvider;

  private final Provider<ApiValidator> apiValidatorProvider;

  private final Provider<ActivityListener> activityListenerProvider;

  private final Provider<Clock> clockProvider;

  /**
   * The provider yields a boxed Boolean, which get() unboxes; a null from this provider would make
   * get() throw NullPointerException.
   */
  private final Provider<Boolean> isReaderSdkProvider;

  public ApiActivityController_Factory(Provider<Analytics> analyticsProvider,
      Provider<Unique> uniqueProvider, Provider<AppDelegate> appDelegateProvider,
      Provider<LoggedInMortarContext> loggedInMortarContextProvider,
      Provider<ApiValidator> apiValidatorProvider,
      Provider<ActivityListener> activityListenerProvider, Provider<Clock> clockProvider,
      Provider<Boolean> isReaderSdkProvider) {
    this.analyticsProvider = analyticsProvider;
    this.uniqueProvider = uniqueProvider;
    this.appDelegateProvider = appDelegateProvider;
    this.loggedInMortarContextProvider = loggedInMortarContextProvider;
    this.apiValidatorProvider = apiValidatorProvider;
    this.activityListenerProvider = activityListenerProvider;
    this.clockProvider = clockProvider;
    this.isReaderSdkProvider = isReaderSdkProvider;
  }

  @Override
  public ApiActivityController get() {
    // Each provider is queried anew on every call, in constructor-parameter order, so a fresh
    // controller is built each time unless an outer scope caches it.
    return newInstance(
        analyticsProvider.get(),
        uniqueProvider.get(),
        appDelegateProvider.get(),
        loggedInMortarContextProvider.get(),
        apiValidatorProvider.get(),
        activityListenerProvider.get(),
        clockProvider.get(),
        isReaderSdkProvider.get().booleanValue());
  }

  /**
   * Static entry point that Dagger's generated component uses; it only wraps the providers and
   * resolves nothing yet.
   */
  public static ApiActivityController_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Unique> uniqueProvider, Provider<AppDelegate> appDelegateProvider,
      Provider<LoggedInMortarContext> loggedInMortarContextProvider,
      Provider<ApiValidator> apiValidatorProvider,
      Provider<ActivityListener> activityListenerProvider, Provider<Clock> clockProvider,
      Provider<Boolean> isReaderSdkProvider) {
    return new ApiActivityController_Factory(
        analyticsProvider,
        uniqueProvider,
        appDelegateProvider,
        loggedInMortarContextProvider,
        apiValidatorProvider,
        activityListenerProvider,
        clockProvider,
        isReaderSdkProvider);
  }

  /**
   * Builds the controller from values already in hand, with no providers involved; the argument
   * order must match the ApiActivityController constructor exactly.
   */
  public static ApiActivityController newInstance(Analytics analytics, Unique unique,
      AppDelegate appDelegate, LoggedInMortarContext loggedInMortarContext,
      ApiValidator apiValidator, ActivityListener activityListener, Clock clock,
      boolean isReaderSdk) {
    return new ApiActivityController(
        analytics,
        unique,
        appDelegate,
        loggedInMortarContext,
        apiValidator,
        activityListener,
        clock,
        isReaderSdk);
  }
}
