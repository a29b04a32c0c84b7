/*
 * Builds RealConnectivityMonitor from six Dagger providers. The instance form resolves every
 * provider on each get call and passes the values to newInstance, which calls the constructor.
 * create only stores the providers, so no dependency is resolved until get runs.
 */
package com.squareup.connectivity

import android.app.Application
import android.net.ConnectivityManager
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.thread.enforcer.ThreadEnforcer
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

public class RealConnectivityMonitor_Factory(
  private val context: Provider<Application>,
  private val connectivityManager: Provider<ConnectivityManager>,
  private val connectivityStatusLogger: Provider<ConnectivityStatusLogger>,
  private val featureFlagsClient: Provider<FeatureFlagsClient>,
  private val mainThreadEnforcer: Provider<ThreadEnforcer>,
  private val mainContext: Provider<CoroutineContext>
) : Factory<RealConnectivityMonitor> {
  /**
   * Each call resolves all six providers again and builds a new monitor, so any caching has to
   * come from whatever wraps this factory.
   */
  public override fun `get`(): RealConnectivityMonitor = newInstance(context.`get`(),
      connectivityManager.`get`(), connectivityStatusLogger.`get`(), featureFlagsClient.`get`(),
      mainThreadEnforcer.`get`(), mainContext.`get`())

  public companion object {
    // JvmStatic lets Java callers use it without going through the companion.
    @JvmStatic
    public fun create(
      context: Provider<Application>,
      connectivityManager: Provider<ConnectivityManager>,
      connectivityStatusLogger: Provider<ConnectivityStatusLogger>,
      featureFlagsClient: Provider<FeatureFlagsClient>,
      mainThreadEnforcer: Provider<ThreadEnforcer>,
      mainContext: Provider<CoroutineContext>
    ): RealConnectivityMonitor_Factory = RealConnectivityMonitor_Factory(context,
        connectivityManager, connectivityStatusLogger, featureFlagsClient, mainThreadEnforcer,
        mainContext)

    // Serves callers that already hold resolved dependencies. Its argument order matches the
    // constructor exactly, so the two must change together.
    @JvmStatic
    public fun newInstance(
      context: Application,
      connectivityManager: ConnectivityManager,
      connectivityStatusLogger: ConnectivityStatusLogger,
      featureFlagsClient: FeatureFlagsClient,
      mainThreadEnforcer: ThreadEnforcer,
      mainContext: CoroutineContext
    ): RealConnectivityMonitor = RealConnectivityMonitor(context, connectivityManager,
        connectivityStatusLogger, featureFlagsClient, mainThreadEnforcer, mainContext)
  }
}
