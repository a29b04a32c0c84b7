/*
 * Supplies SqlFeatureFlagsPersistence.Dependencies to Dagger. Each get() reads a
 * PersistedTypesMapper and a CoroutineContext from their providers and passes them to newInstance,
 * so every call builds a new Dependencies object.
 */
package com.squareup.featureflags.database

import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

public class SqlFeatureFlagsPersistence_Dependencies_Factory(
  private val persistenceMapper: Provider<PersistedTypesMapper>,
  private val dbContext: Provider<CoroutineContext>
) : Factory<SqlFeatureFlagsPersistence.Dependencies> {
  public override fun `get`(): SqlFeatureFlagsPersistence.Dependencies =
      newInstance(persistenceMapper.get(), dbContext.get())

  public companion object {
    // Only stores the two providers; neither is read until get() runs.
    @JvmStatic
    public fun create(persistenceMapper: Provider<PersistedTypesMapper>,
        dbContext: Provider<CoroutineContext>):
        SqlFeatureFlagsPersistence_Dependencies_Factory =
        SqlFeatureFlagsPersistence_Dependencies_Factory(persistenceMapper, dbContext)

    @JvmStatic
    public fun newInstance(persistenceMapper: PersistedTypesMapper, dbContext: CoroutineContext):
        SqlFeatureFlagsPersistence.Dependencies =
        SqlFeatureFlagsPersistence.Dependencies(persistenceMapper, dbContext)
  }
}
