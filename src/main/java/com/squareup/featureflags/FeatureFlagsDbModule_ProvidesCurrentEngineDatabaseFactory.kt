/*
 * Dagger Factory for Database: get() fetches the SqlDriver from its provider and passes it to
 * FeatureFlagsDbModule.providesCurrentEngineDatabase.
 */
package com.squareup.featureflags

import com.squareup.featureflags.impl.Database
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import shadow.com.squareup.sqldelight.db.SqlDriver

class FeatureFlagsDbModule_ProvidesCurrentEngineDatabaseFactory(
  private val databaseDriver: Provider<SqlDriver>
) : Factory<Database> {
  override fun get(): Database {
    // The driver is taken from the provider at each get() rather than at construction, so creating
    // the factory does not need a driver yet.
    return providesCurrentEngineDatabase(databaseDriver.get())
  }

  companion object {
    @JvmStatic
    fun create(databaseDriver: Provider<SqlDriver>): FeatureFlagsDbModule_ProvidesCurrentEngineDatabaseFactory {
      return FeatureFlagsDbModule_ProvidesCurrentEngineDatabaseFactory(databaseDriver)
    }

    @JvmStatic
    fun providesCurrentEngineDatabase(databaseDriver: SqlDriver): Database {
      // If the module returns a null Database, checkNotNull throws with the message below.
      return Preconditions.checkNotNull(FeatureFlagsDbModule.providesCurrentEngineDatabase(databaseDriver), "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
