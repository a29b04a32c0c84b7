/*
 * Dagger factory that builds ApiAddCardOnFileController from providers of a clock, analytics,
 * resources and the shared ApiRequestController. The constructor and create() only store the
 * providers. get() reads each one and passes the values to newInstance, which calls the
 * package-private injected constructor.
 */
package com.squareup.api;

import android.content.res.Resources;

import com.squareup.analytics.Analytics;
import com.squareup.util.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiAddCardOnFileController_Factory
    implements Factory<ApiAddCardOnFileController> {
  private final Provider<Clock> clockProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ApiRequestController> requestControllerProvider;

  public ApiAddCardOnFileController_Factory(Provider<Clock> clockProvider,
      Provider<Analytics> analyticsProvider, Provider<Resources> resourcesProvider,
      Provider<ApiRequestController> requestControllerProvider) {
    this.clockProvider = clockProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourcesProvider = resourcesProvider;
    this.requestControllerProvider = requestControllerProvider;
  }

  @Override
  public ApiAddCardOnFileController get() {
    // Each call reads every provider again. Whether the request controller is shared with other
    // users depends on how that provider is scoped, not on this factory.
    return newInstance(
        clockProvider.get(),
        analyticsProvider.get(),
        resourcesProvider.get(),
        requestControllerProvider.get());
  }

  public static ApiAddCardOnFileController_Factory create(Provider<Clock> clockProvider,
      Provider<Analytics> analyticsProvider, Provider<Resources> resourcesProvider,
      Provider<ApiRequestController> requestControllerProvider) {
    return new ApiAddCardOnFileController_Factory(
        clockProvider, analyticsProvider, resourcesProvider, requestControllerProvider);
  }

  /**
   * Builds the controller directly from values; the argument order follows the constructor: clock,
   * analytics, resources, request controller.
   */
  public static ApiAddCardOnFileController newInstance(Clock clock, Analytics analytics,
      Resources resources, ApiRequestController requestController) {
    return new ApiAddCardOnFileController(clock, analytics, resources, requestController);
  }
}
