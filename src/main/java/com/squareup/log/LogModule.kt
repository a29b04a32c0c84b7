/*
 * Dagger module that registers crash-metadata clients, app-scope Scoped lifecycle hooks and crash
 * helpers. Several logger types are bound into both the CrashMetadata.Client set and the Scoped
 * set qualified with ForScope(AppScope). The companion supplies three things: a scope-hierarchy
 * string, a CrashInfoProvider taken from the CrashReporter when the reporter implements one, and a
 * Scoped that forwards user identifiers from the relay to the reporter while its scope is active.
 * Prod exposes the CrashReporter itself as the breadcrumb logger.
 */
package com.squareup.log

import com.squareup.crash.CrashInfoProvider
import com.squareup.crash.CrashMetadata
import com.squareup.crash.CrashReporter
import com.squareup.crash.CrashUserIdentifierRelay
import com.squareup.crash.FeaturesCrashMetadata
import com.squareup.crash.MortarScopeHierarchy
import com.squareup.crash.internal.CrashBreadcrumbLogger
import com.squareup.dagger.AppScope
import com.squareup.dagger.ForScope
import com.squareup.log.touch.ActivityTouchEventsInterceptor
import com.squareup.mortar.AppContextWrapper
import com.squareup.mortar.android.getScope

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import dagger.multibindings.Multibinds

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import mortar.MortarScope
import mortar.MortarScopeDevHelper
import mortar.Scoped

/**
 * This adds specific log "clients" for crash metadata.
 */
@Module
public abstract class LogModule {

  @IntoSet @Binds public abstract fun bindEngineSwitchCountLogger(
    logger: EngineSwitchCountLogger
  ): CrashMetadata.Client

  /**
   * Binding the same type into both sets lets one logger act as a metadata client and as a Scoped.
   */
  @ForScope(AppScope::class)
  @IntoSet
  @Binds public abstract fun bindEngineSwitchCountLoggerScoped(
    logger: EngineSwitchCountLogger
  ): Scoped

  @IntoSet @Binds public abstract fun bindLastScreenLogger(
    logger: LastScreenLogger
  ): CrashMetadata.Client

  @ForScope(AppScope::class)
  @IntoSet
  @Binds public abstract fun bindLastScreenLoggerScoped(logger: LastScreenLogger): Scoped

  @ForScope(AppScope::class)
  @IntoSet
  @Binds public abstract fun provideTouchSpy(
    touchSpy: ActivityTouchEventsInterceptor
  ): Scoped

  @IntoSet @Binds public abstract fun bindFeaturesMetadataCrashLogger(
    logger: FeaturesMetadataCrashLogger
  ): CrashMetadata.Client

  @IntoSet @Binds public abstract fun bindFrozenMainStackFramesLoggerCrashMetadataClient(
    frozenMainStackFramesLogger: FrozenMainStackFramesLogger
  ): CrashMetadata.Client

  @ForScope(AppScope::class)
  @IntoSet
  @Binds public abstract fun bindFrozenMainStackFramesLoggerScoped(
    frozenMainStackFramesLogger: FrozenMainStackFramesLogger
  ): Scoped

  @IntoSet @Binds public abstract fun bindAppStartCrashLogger(
    logger: AppStartCrashLogger
  ): CrashMetadata.Client

  @IntoSet @Binds public abstract fun bindCrashReportingLogger(
    logger: CrashReportingLogger
  ): CrashMetadata.Client

  /**
   * Declares the provider set so it can still be injected when nothing contributes to it, in which
   * case it is empty.
   */
  @Multibinds
  public abstract fun bindFeaturesCrashMetadataProvidersAsSet(): Set<FeaturesCrashMetadata.Provider>

  /**
   * Production breadcrumbs go to the crash reporter, which attaches them to its reports.
   */
  @Module
  public object Prod {
    @Provides @JvmStatic public fun provideCrashBreadcrumbLogger(
      crashReporter: CrashReporter
    ): CrashBreadcrumbLogger = crashReporter as CrashBreadcrumbLogger
  }

  companion object {
    /**
     * Yields the hierarchy text of the app context's scope, or the fixed placeholder when the app
     * context has no scope.
     */
    @MortarScopeHierarchy @Provides fun provideMortarScopeHierarchy() = run {
      AppContextWrapper.appContext().getScope()
          ?.let { MortarScopeDevHelper.scopeHierarchyToString(it)!! }
        ?: "Mortar Hierarchy: null"
    }

    @Provides fun provideCrashInfoProvider(crashReporter: CrashReporter): CrashInfoProvider {
      // A safe cast with a fallback: a reporter that is not a CrashInfoProvider gets an empty
      // anonymous implementation that uses only the interface's defaults.
      return crashReporter as? CrashInfoProvider ?: object : CrashInfoProvider {}
    }

    @ForScope(AppScope::class)
    @Provides
    @IntoSet
    fun crashUserIdentifierRelay(
      relay: CrashUserIdentifierRelay,
      reporter: CrashReporter
    ) = object : Scoped {
      private var job: Job? = null

      override fun onEnterScope(scope: MortarScope) {
        // Each entry starts a new collection on a fresh MainScope and passes every emitted
        // identifier to the reporter; the Job is kept so that exit can stop it.
        job = relay.userIdentifier.onEach { reporter.setUserIdentifier(it) }
          .launchIn(MainScope())
      }

      // The collecting job is cancelled on exit.
      override fun onExitScope() {
        job?.cancel()
        // Clearing the handle means a later exit without a new entry does nothing.
        job = null
      }
    }
  }
}
