/*
 * Dagger factory for the Tinysweeper provider method. Each get() pulls the application and server
 * from their providers and passes them to RealTinysweeperModule.provideTinysweeper. create() only
 * wraps the two providers.
 */
package com.squareup.tinysweeper

import android.app.Application
import com.squareup.http.Server
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class RealTinysweeperModule_ProvideTinysweeperFactory(
  private val application: Provider<Application>,
  private val server: Provider<Server>
) : Factory<Tinysweeper> {
  override fun get(): Tinysweeper = provideTinysweeper(application.get(), server.get())

  companion object {
    @JvmStatic fun create(
      application: Provider<Application>,
      server: Provider<Server>
    ): RealTinysweeperModule_ProvideTinysweeperFactory =
      RealTinysweeperModule_ProvideTinysweeperFactory(application, server)

    // Throws with this message if the module method returns null. That keeps a null out of the
    // graph even for callers that ignore Kotlin's non-null type.
    @JvmStatic fun provideTinysweeper(application: Application, server: Server): Tinysweeper =
      Preconditions.checkNotNull(
        RealTinysweeperModule.provideTinysweeper(application, server),
        "Cannot return null from a non-@Nullable @Provides method"
      )
  }
}
