/*
 * Supplies the MinesweeperService binding to Dagger: get asks the ServiceCreator provider for an
 * instance on each call and passes it to ReleaseMinesweeperModule.provideMinesweeperService.
 */
package com.squareup.ms

import com.squareup.api.ServiceCreator
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ReleaseMinesweeperModule_ProvideMinesweeperServiceFactory(
  private val serviceCreator: Provider<ServiceCreator>
) : Factory<MinesweeperService> {
  override fun get(): MinesweeperService = provideMinesweeperService(serviceCreator.get())

  companion object {
    @JvmStatic
    fun create(
      serviceCreator: Provider<ServiceCreator>
    ): ReleaseMinesweeperModule_ProvideMinesweeperServiceFactory =
        ReleaseMinesweeperModule_ProvideMinesweeperServiceFactory(serviceCreator)

    // Usable without a factory instance; if the module method returns null, checkNotNull throws a
    // NullPointerException with this message instead of returning it.
    @JvmStatic
    fun provideMinesweeperService(serviceCreator: ServiceCreator): MinesweeperService =
        Preconditions.checkNotNull(ReleaseMinesweeperModule.provideMinesweeperService(serviceCreator),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
