/*
 * Dagger factory that builds ApiReaderSettingsController from three providers. get() asks each
 * provider for its dependency and hands them to newInstance, so each get() call constructs a new
 * controller. create is the static way to build the factory, and newInstance lets callers pass the
 * dependencies directly.
 */
package com.squareup.api;

import com.squareup.analytics.Analytics;
import com.squareup.util.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiReaderSettingsController_Factory implements Factory<ApiReaderSettingsController> {
  private final Provider<Clock> clockProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ApiRequestController> requestControllerProvider;

  public ApiReaderSettingsController_Factory(Provider<Clock> clockProvider,
                                             Provider<Analytics> analyticsProvider,
                                             Provider<ApiRequestController> requestControllerProvider) {
    this.clockProvider = clockProvider;
    this.analyticsProvider = analyticsProvider;
    this.requestControllerProvider = requestControllerProvider;
  }

  @Override
  public ApiReaderSettingsController get() {
    // The providers are read on each get() call rather than in the constructor, so the
    // dependencies are resolved only when a controller is requested.
    return newInstance(clockProvider.get(), analyticsProvider.get(), requestControllerProvider.get());
  }

  public static ApiReaderSettingsController_Factory create(Provider<Clock> clockProvider,
                                                           Provider<Analytics> analyticsProvider,
                                                           Provider<ApiRequestController> requestControllerProvider) {
    return new ApiReaderSettingsController_Factory(clockProvider, analyticsProvider, requestControllerProvider);
  }

  public static ApiReaderSettingsController newInstance(Clock clock, Analytics analytics, ApiRequestController requestController) {
    return new ApiReaderSettingsController(clock, analytics, requestController);
  }
}
