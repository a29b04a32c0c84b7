package com.squareup.appengine.selection

import mortar.MortarScope

/**
 * Encapsulates the state of the app engine selections. The available states
 * are:
 *
 * - [Initializing]
 * - [NotAuthenticated][AppEngineState.NotAuthenticated]
 * - [Authenticated][AppEngineState.Authenticated]
 * - [AppVersionIncompatible]
 * - [DataMigrationFailedForSelectedAppEngine]
 */
sealed interface AppEngineState {

  /**
   * Match those states that have an app scope as part of their data.
   */
  sealed interface AppScopeEngineState : AppEngineState {
    /**
     * Lets callers read the app scope without first checking whether the state is authenticated.
     */
    val appScope: MortarScope
  }

  /**
   * The initial state of [AppEngineState] - does not have any scope within it.
   *
   * @param isMigrating indicates whether the app is currently applying data migration
   */
  data class Initializing(val isMigrating: Boolean = false) : AppEngineState

  /**
   * Provides [AppScopeEngineState] with an existing app [MortarScope] but no logged-in scope.
   */
  data class NotAuthenticated(override val appScope: MortarScope) : AppScopeEngineState

  /**
   * Provides [AppScopeEngineState] with an existing app [MortarScope], a logged-in scope and
   * the selected appEngine.
   */
  data class Authenticated(
    override val appScope: MortarScope,
    val loggedInScope: MortarScope,
    val appEngine: AppEngine,
  ) : AppScopeEngineState

  /**
   * Indicates that the app version is incompatible.
   *
   * Unlike [NotAuthenticated] or [Authenticated] this [AppEngineState] does not provide
   * a [MortarScope].
   *
   * @param selectedAppEngine is the engine that user originally selected.
   * @param versionMap maps app engine names to versions
   */
  data class AppVersionIncompatible(
    val selectedAppEngine: AppEngine,
    val versionMap: Map<String, String>,
  ) : AppEngineState

  /**
   * Indicates that migrating data for [selectedAppEngine] failed.
   *
   * Unlike [NotAuthenticated] or [Authenticated] this [AppEngineState] does not provide
   * a [MortarScope].
   */
  data class DataMigrationFailedForSelectedAppEngine(val selectedAppEngine: AppEngine) : AppEngineState
}
