/*
 * Builds RealPendingEngineFeatureFlagsPersistenceFactory when the engine is known only at call
 * time. The application, GlobalFileProvider and Dependencies are held as providers and resolved on
 * each get(engine), while the engine is passed straight through. ForEngine_Impl forwards every
 * forEngine call to this class's get. newInstance follows the constructor's argument order, with
 * pendingEngine in third place.
 */
package com.squareup.featureflags.database.engineswitch

import android.app.Application
import com.squareup.appengine.selection.AppEngine
import com.squareup.appenginenamespacing.GlobalFileProvider
import com.squareup.featureflags.database.SqlFeatureFlagsPersistence
import javax.inject.Provider

public class RealPendingEngineFeatureFlagsPersistenceFactory_Factory(
  private val application: Provider<Application>,
  private val namespaceProvider: Provider<GlobalFileProvider>,
  private val dependencies: Provider<SqlFeatureFlagsPersistence.Dependencies>
) {
  /**
   * Each call reads all three providers again, so two calls with the same engine yield two
   * separate factory objects.
   */
  public fun `get`(pendingEngine: AppEngine): RealPendingEngineFeatureFlagsPersistenceFactory =
      newInstance(application.get(), namespaceProvider.get(), pendingEngine, dependencies.get())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>, namespaceProvider:
        Provider<GlobalFileProvider>, dependencies: Provider<SqlFeatureFlagsPersistence.Dependencies>):
        RealPendingEngineFeatureFlagsPersistenceFactory_Factory =
        RealPendingEngineFeatureFlagsPersistenceFactory_Factory(application, namespaceProvider,
        dependencies)

    @JvmStatic
    public fun newInstance(application: Application, namespaceProvider: GlobalFileProvider,
        pendingEngine: AppEngine, dependencies: SqlFeatureFlagsPersistence.Dependencies):
        RealPendingEngineFeatureFlagsPersistenceFactory =
        RealPendingEngineFeatureFlagsPersistenceFactory(application, namespaceProvider,
        pendingEngine, dependencies)
  }
}
