/*
 * Builds EventStreamService by fetching a ServiceCreator from its provider and passing it to
 * EventStreamProdServiceModule.provideEventStreamService.
 */
package com.squareup.server.analytics

import com.squareup.api.ServiceCreator

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

import kotlin.jvm.JvmStatic

public class EventStreamProdServiceModule_ProvideEventStreamServiceFactory(
  private val serviceCreator: Provider<ServiceCreator>
) : Factory<EventStreamService> {
  /**
   * This class caches nothing: each get() fetches a ServiceCreator and calls the module again.
   */
  override fun get(): EventStreamService = provideEventStreamService(serviceCreator.get())

  public companion object {
    @JvmStatic
    public fun create(serviceCreator: Provider<ServiceCreator>):
        EventStreamProdServiceModule_ProvideEventStreamServiceFactory =
        EventStreamProdServiceModule_ProvideEventStreamServiceFactory(serviceCreator)

    // Throws a NullPointerException with the message below if the module method returns null.
    @JvmStatic
    public fun provideEventStreamService(serviceCreator: ServiceCreator): EventStreamService =
        Preconditions.checkNotNull(EventStreamProdServiceModule.provideEventStreamService(serviceCreator),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
