/*
 * Binds the connectivity interfaces to their real implementations and contributes the module to
 * the AppScope graph. One class, RealConnectivityMonitor, backs ConnectivityMonitor,
 * RxConnectivityMonitor and a Scoped entry.
 */
package com.squareup.connectivity

import com.squareup.dagger.AppScope
import com.squareup.dagger.ForScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import mortar.Scoped
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
abstract class ConnectivityReleaseModule {

  @Binds
  abstract fun bindRealConnectivityMonitor(
    realConnectivityMonitor: RealConnectivityMonitor
  ): ConnectivityMonitor

  @Binds
  abstract fun bindRealRxConnectivityMonitor(
    realConnectivityMonitor: RealConnectivityMonitor
  ): RxConnectivityMonitor

  @Binds
  abstract fun bindRealConnectivityStatusLogger(
    realInternetStatusMonitor: RealConnectivityStatusLogger
  ): ConnectivityStatusLogger

  /**
   * Adds the monitor to the AppScope-qualified set of Scoped objects, alongside any other
   * contributions to that set.
   */
  @Binds
  @IntoSet
  @ForScope(AppScope::class)
  abstract fun bindRealConnectivityMonitorToAppScoped(
      realConnectivityMonitor: RealConnectivityMonitor
  ): Scoped
}
