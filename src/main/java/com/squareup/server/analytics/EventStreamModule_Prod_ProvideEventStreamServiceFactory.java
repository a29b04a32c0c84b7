/*
 * Dagger factory that supplies EventStreamService: get obtains a ServiceCreator from the injected
 * provider and passes it to the static provider method, which delegates to the singleton INSTANCE
 * of EventStreamProdServiceModule.
 */
package com.squareup.server.analytics;

import com.squareup.api.ServiceCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventStreamModule_Prod_ProvideEventStreamServiceFactory implements Factory<EventStreamService> {
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public EventStreamModule_Prod_ProvideEventStreamServiceFactory(Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public EventStreamService get() {
    // Nothing is cached; each get call runs the module method again with the provider's current
    // ServiceCreator.
    return provideEventStreamService(serviceCreatorProvider.get());
  }

  public static EventStreamModule_Prod_ProvideEventStreamServiceFactory create(Provider<ServiceCreator> serviceCreatorProvider) {
    // create only wraps the provider in a new factory; no ServiceCreator is requested until get
    // runs.
    return new EventStreamModule_Prod_ProvideEventStreamServiceFactory(serviceCreatorProvider);
  }

  public static EventStreamService provideEventStreamService(ServiceCreator serviceCreator) {
    // The prod service module's method must not return null, or checkNotNull throws
    // NullPointerException.
    return Preconditions.checkNotNull(EventStreamProdServiceModule.INSTANCE.provideEventStreamService(serviceCreator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
