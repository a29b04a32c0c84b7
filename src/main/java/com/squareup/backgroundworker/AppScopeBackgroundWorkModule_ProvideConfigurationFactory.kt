/*
 * Dagger factory for the Configuration that AppScopeBackgroundWorkModule provides. On each get()
 * it pulls a WorkerFactory and a PosBuild from their providers and passes them to the module
 * method. The result is then checked to be non-null.
 */
package com.squareup.backgroundworker

import androidx.work.Configuration
import androidx.work.WorkerFactory
import com.squareup.util.PosBuild
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class AppScopeBackgroundWorkModule_ProvideConfigurationFactory(
  private val delegatingWorkerFactory: Provider<WorkerFactory>,
  private val posBuild: Provider<PosBuild>
) : Factory<Configuration> {
  /**
   * Builds a new Configuration on every call, because nothing is cached in this class.
   */
  override fun `get`(): Configuration {
    return provideConfiguration(delegatingWorkerFactory.get(),
        posBuild.get())
  }

  companion object {
    @JvmStatic
    fun create(delegatingWorkerFactory: Provider<WorkerFactory>,
      posBuild: Provider<PosBuild>): AppScopeBackgroundWorkModule_ProvideConfigurationFactory =
        AppScopeBackgroundWorkModule_ProvideConfigurationFactory(delegatingWorkerFactory,
            posBuild)

    /**
     * The Kotlin return type is already non-null. Preconditions still checks the result and throws
     * with this message if null ever reaches it.
     */
    @JvmStatic
    fun provideConfiguration(delegatingWorkerFactory: WorkerFactory, posBuild: PosBuild):
        Configuration =
          Preconditions.checkNotNull(AppScopeBackgroundWorkModule.provideConfiguration(delegatingWorkerFactory,
              posBuild), "Cannot return null from a non-@Nullable @Provides method")
  }
}
