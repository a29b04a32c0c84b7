/*
 * This Dagger module is contributed to the app scope through Anvil. It makes
 * RealNetworkAndSystemHealthMonitor the implementation injected wherever
 * NetworkAndSystemHealthMonitor is requested.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.dagger.AppScope
import dagger.Binds
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@dagger.Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = RealNetworkAndSystemHealthMonitor::class, isMultibinding = false, rank = -2147483648)
internal interface RealNetworkAndSystemHealthMonitor_NetworkAndSystemHealthMonitor_AppScope_BindingModule_951e2ebe {
  /**
   * A Binds method needs no body, because Dagger reuses the existing binding of the real type for
   * the interface.
   */
  @Binds
  public fun bindNetworkAndSystemHealthMonitor(real: RealNetworkAndSystemHealthMonitor): NetworkAndSystemHealthMonitor
}
