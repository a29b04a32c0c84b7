/*
 * Dagger module contributed to both AppScope and ShellScope that sets up WorkManager. It seeds the
 * WorkerFactory set multibinding. It also builds the Configuration from the injected
 * WorkerFactory, with a minimum log level taken from the build flavor.
 */
package com.squareup.backgroundworker

import android.util.Log
import androidx.work.Configuration
import androidx.work.WorkerFactory
import com.squareup.dagger.AppScope
import com.squareup.dagger.ShellScope
import com.squareup.util.BuildFlavor
import com.squareup.util.PosBuild
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
@ContributesTo(ShellScope::class)
@Module
object AppScopeBackgroundWorkModule {

  /* ensures the WorkerFactory set binding exists even when nothing else contributes to it */
  @Provides
  @ElementsIntoSet
  fun provideEmptyStarterSet(): Set<@JvmSuppressWildcards WorkerFactory> {
    return emptySet()
  }

  /**
   * Takes the single WorkerFactory binding, not the set, and installs it as WorkManager's worker
   * factory.
   */
  @Provides
  fun provideConfiguration(
    delegatingWorkerFactory: WorkerFactory,
    posBuild: PosBuild
  ): Configuration {
    // The when has no else branch, so adding a BuildFlavor breaks compilation here until the new
    // flavor is mapped. DEVELOPMENT logs from DEBUG up, while BETA and RELEASE log only ERROR.
    val level = when (posBuild.buildFlavor) {
      BuildFlavor.DEVELOPMENT -> Log.DEBUG
      BuildFlavor.BETA -> Log.ERROR
      BuildFlavor.RELEASE -> Log.ERROR
    }
    return Configuration.Builder()
        .setMinimumLoggingLevel(level)
        .setWorkerFactory(delegatingWorkerFactory)
        .build()
  }
}
