/*
 * Opens the feature-flags database of a given AppEngine, passed as pendingEngine. create()
 * resolves that engine's database file, opens a SqlDriver on it and wraps the database in
 * SqlFeatureFlagsPersistence together with the injected Dependencies. The engine is supplied
 * through ForEngine, and the remaining constructor arguments are injected.
 */
package com.squareup.featureflags.database.engineswitch

import android.app.Application
import com.squareup.appengine.selection.AppEngine
import com.squareup.appenginenamespacing.BypassNamespacingRedirectForDbContextWrapper
import com.squareup.appenginenamespacing.GlobalFileProvider
import com.squareup.featureflags.database.DatabasePath
import com.squareup.featureflags.database.FeatureFlagsPersistence
import com.squareup.featureflags.database.FeatureFlagsSqlDatabaseFactory
import com.squareup.featureflags.database.SqlFeatureFlagsPersistence
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import shadow.com.squareup.sqldelight.db.SqlDriver

public class RealPendingEngineFeatureFlagsPersistenceFactory @AssistedInject constructor(
  private val application: Application,
  private val namespaceProvider: GlobalFileProvider,
  @Assisted private val pendingEngine: AppEngine,
  private val dependencies: SqlFeatureFlagsPersistence.Dependencies
) : PendingEngineFeatureFlagsPersistenceFactory {

  override fun create(): Pair<SqlDriver, FeatureFlagsPersistence> {
    // Resolves the file for the database named "features" under pendingEngine, not the engine
    // whose paths the app currently uses.
    val databasePath = namespaceProvider.getDatabasePath("features", pendingEngine)
    // The wrapper bypasses namespacing redirects, so the driver opens exactly the custom path
    // resolved above.
    val driver = FeatureFlagsSqlDatabaseFactory.createFlagsSqlDriver(
      BypassNamespacingRedirectForDbContextWrapper(application),
      DatabasePath.CustomPathToDbFile(databasePath)
    )
    // The driver is returned next to the persistence, and this class keeps no reference to either
    // one.
    return Pair(driver, SqlFeatureFlagsPersistence(
      database = FeatureFlagsSqlDatabaseFactory.create(driver),
      dependencies = dependencies
    ))
  }

  /**
   * Dagger creates an implementation that accepts the engine as the assisted argument.
   */
  @AssistedFactory
  public interface ForEngine : PendingEngineFeatureFlagsPersistenceFactoryForEngine {
    override fun forEngine(engine: AppEngine): RealPendingEngineFeatureFlagsPersistenceFactory
  }
}
