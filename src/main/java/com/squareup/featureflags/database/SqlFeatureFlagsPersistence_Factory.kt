/*
 * Builds SqlFeatureFlagsPersistence for Dagger. Each get() resolves a Database and a Dependencies
 * bundle from their providers and passes both to newInstance. The static create only wraps
 * providers, while newInstance calls the constructor directly.
 */
package com.squareup.featureflags.database

import com.squareup.featureflags.impl.Database
import dagger.internal.Factory
import javax.inject.Provider

public class SqlFeatureFlagsPersistence_Factory(
  private val database: Provider<Database>,
  private val dependencies: Provider<SqlFeatureFlagsPersistence.Dependencies>
) : Factory<SqlFeatureFlagsPersistence> {
  /**
   * The Database provider is read before the dependencies provider.
   */
  public override fun `get`(): SqlFeatureFlagsPersistence = newInstance(database.get(),
      dependencies.get())

  public companion object {
    @JvmStatic
    public fun create(database: Provider<Database>,
        dependencies: Provider<SqlFeatureFlagsPersistence.Dependencies>):
        SqlFeatureFlagsPersistence_Factory = SqlFeatureFlagsPersistence_Factory(database,
        dependencies)

    @JvmStatic
    public fun newInstance(database: Database,
        dependencies: SqlFeatureFlagsPersistence.Dependencies):
        SqlFeatureFlagsPersistence = SqlFeatureFlagsPersistence(database, dependencies)
  }
}
