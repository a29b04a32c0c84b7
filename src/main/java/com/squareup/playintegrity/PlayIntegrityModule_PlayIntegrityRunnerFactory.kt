/*
 * Builds a PlayIntegrityRunner for Dagger by resolving the application, the device-id provider and
 * the server from their Providers. It then hands them to PlayIntegrityModule.playIntegrityRunner.
 * get() and the static helper share one path, and the helper checks the module's result.
 */
package com.squareup.playintegrity

import android.app.Application
import com.squareup.http.Server
import com.squareup.playintegritywrapper.PlayIntegrityRunner
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class PlayIntegrityModule_PlayIntegrityRunnerFactory(
  private val module: PlayIntegrityModule,
  private val app: Provider<Application>,
  private val idProvider: Provider<SQDeviceIdProvider>,
  private val server: Provider<Server>
) : Factory<PlayIntegrityRunner> {

  /**
   * Nothing is cached here, so each call resolves all three providers and asks the module again.
   */
  override fun get(): PlayIntegrityRunner {
    return playIntegrityRunner(module, app.get(), idProvider.get(), server.get())
  }

  companion object {
    @JvmStatic
    fun create(
      module: PlayIntegrityModule,
      app: Provider<Application>,
      idProvider: Provider<SQDeviceIdProvider>,
      server: Provider<Server>
    ): PlayIntegrityModule_PlayIntegrityRunnerFactory {
      return PlayIntegrityModule_PlayIntegrityRunnerFactory(module, app, idProvider, server)
    }

    @JvmStatic
    fun playIntegrityRunner(
      module: PlayIntegrityModule,
      app: Application,
      idProvider: SQDeviceIdProvider,
      server: Server
    ): PlayIntegrityRunner {
      // If the module gave null, checkNotNull would throw with this message, although the module's
      // non-null Kotlin return type already excludes that.
      return Preconditions.checkNotNull(
        module.playIntegrityRunner(app, idProvider, server),
        "Cannot return null from a non-@Nullable @Provides method"
      )
    }
  }
}
