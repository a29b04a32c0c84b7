/*
 * Supplies ResourceSelectionPresenter instances to Dagger. The constructor only stores six
 * providers and resolves nothing. Each get() asks every provider for a value in the presenter
 * constructor's parameter order and hands them to newInstance, which calls that constructor.
 * Because values are fetched per call, each get() yields a new presenter built from whatever the
 * providers return at that moment. create and newInstance are static equivalents of the
 * constructor and of get() for wiring code that works without an instance.
 */
package com.squareup.configure.item.resource;

import com.squareup.analytics.Analytics;
import com.squareup.configure.item.ConfigureItemNavigator;
import com.squareup.configure.item.ConfigureItemScopeRunner;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.resource.selection.ResourceAvailabilityFetcher;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceSelectionPresenter_Factory implements Factory<ResourceSelectionPresenter> {
  /**
   * Providers are kept instead of values so that dependencies are resolved lazily at get() time,
   * not when the factory is built.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Res> resProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<ConfigureItemNavigator> configureItemNavigatorProvider;

  private final Provider<ConfigureItemScopeRunner> configureItemScopeRunnerProvider;

  private final Provider<ResourceAvailabilityFetcher> resourceAvailabilityFetcherProvider;

  public ResourceSelectionPresenter_Factory(
      Provider<Analytics> analyticsProvider,
      Provider<Res> resProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<ConfigureItemNavigator> configureItemNavigatorProvider,
      Provider<ConfigureItemScopeRunner> configureItemScopeRunnerProvider,
      Provider<ResourceAvailabilityFetcher> resourceAvailabilityFetcherProvider) {
    this.analyticsProvider = analyticsProvider;
    this.resProvider = resProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.configureItemNavigatorProvider = configureItemNavigatorProvider;
    this.configureItemScopeRunnerProvider = configureItemScopeRunnerProvider;
    this.resourceAvailabilityFetcherProvider = resourceAvailabilityFetcherProvider;
  }

  @Override
  public ResourceSelectionPresenter get() {
    // Values are fetched in the same order as newInstance's parameters; the six types all differ,
    // so a misordered argument would fail to compile instead of passing silently.
    return newInstance(
        analyticsProvider.get(),
        resProvider.get(),
        connectivityMonitorProvider.get(),
        configureItemNavigatorProvider.get(),
        configureItemScopeRunnerProvider.get(),
        resourceAvailabilityFetcherProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same six providers in the same order.
   */
  public static ResourceSelectionPresenter_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<Res> resProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<ConfigureItemNavigator> configureItemNavigatorProvider,
      Provider<ConfigureItemScopeRunner> configureItemScopeRunnerProvider,
      Provider<ResourceAvailabilityFetcher> resourceAvailabilityFetcherProvider) {
    return new ResourceSelectionPresenter_Factory(analyticsProvider, resProvider, connectivityMonitorProvider, configureItemNavigatorProvider, configureItemScopeRunnerProvider, resourceAvailabilityFetcherProvider);
  }

  /**
   * Builds the presenter directly from already-resolved dependencies, with no provider lookups, so
   * it can be used where the values are already in hand.
   */
  public static ResourceSelectionPresenter newInstance(Analytics analytics, Res res,
      ConnectivityMonitor connectivityMonitor, ConfigureItemNavigator configureItemNavigator,
      ConfigureItemScopeRunner configureItemScopeRunner,
      ResourceAvailabilityFetcher resourceAvailabilityFetcher) {
    return new ResourceSelectionPresenter(analytics, res, connectivityMonitor, configureItemNavigator, configureItemScopeRunner, resourceAvailabilityFetcher);
  }
}
