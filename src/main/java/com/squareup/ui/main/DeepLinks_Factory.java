/*
 * Builds DeepLinks instances for dependency injection from three providers, either through get()
 * on a factory made by create or directly through newInstance. Each get() call draws the analytics
 * object and the handler list from their providers at that moment.
 */
package com.squareup.ui.main;

import com.squareup.analytics.Analytics;
import com.squareup.deeplinks.DeepLinkHandler;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class DeepLinks_Factory implements Factory<DeepLinks> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<PosContainer> posContainerProvider;

  private final Provider<List<DeepLinkHandler>> handlersProvider;

  public DeepLinks_Factory(
      Provider<Analytics> analyticsProvider,
      Provider<PosContainer> posContainerProvider,
      Provider<List<DeepLinkHandler>> handlersProvider) {
    this.analyticsProvider = analyticsProvider;
    this.posContainerProvider = posContainerProvider;
    this.handlersProvider = handlersProvider;
  }

  @Override
  public DeepLinks get() {
    // DoubleCheck.lazy wraps the container provider, so PosContainer is requested only when
    // DeepLinks first calls get on it, and later calls return the same instance.
    return newInstance(
        analyticsProvider.get(),
        DoubleCheck.lazy(posContainerProvider),
        handlersProvider.get());
  }

  public static DeepLinks_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<PosContainer> posContainerProvider,
      Provider<List<DeepLinkHandler>> handlersProvider) {
    return new DeepLinks_Factory(analyticsProvider, posContainerProvider, handlersProvider);
  }

  public static DeepLinks newInstance(
      Analytics analytics,
      Lazy<PosContainer> lazyPosContainer,
      List<DeepLinkHandler> handlers) {
    return new DeepLinks(analytics, lazyPosContainer, handlers);
  }
}
