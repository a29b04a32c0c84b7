/*
 * Dagger Factory for the flags SqlDriver: each get() reads the Application from its provider and
 * calls FeatureFlagsDbModule to build the driver.
 */
package com.squareup.featureflags

import android.app.Application
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import shadow.com.squareup.sqldelight.db.SqlDriver

class FeatureFlagsDbModule_ProvidesCurrentEngineDatabaseDriverFactory(
  private val context: Provider<Application>
) : Factory<SqlDriver> {
  override fun get(): SqlDriver {
    return providesCurrentEngineDatabaseDriver(context.get())
  }

  companion object {
    @JvmStatic
    fun create(context: Provider<Application>): FeatureFlagsDbModule_ProvidesCurrentEngineDatabaseDriverFactory {
      return FeatureFlagsDbModule_ProvidesCurrentEngineDatabaseDriverFactory(context)
    }

    @JvmStatic
    fun providesCurrentEngineDatabaseDriver(context: Application): SqlDriver {
      // This factory keeps no driver of its own, so each call reaches the module again; a null
      // result makes checkNotNull throw.
      return Preconditions.checkNotNull(FeatureFlagsDbModule.providesCurrentEngineDatabaseDriver(context), "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
