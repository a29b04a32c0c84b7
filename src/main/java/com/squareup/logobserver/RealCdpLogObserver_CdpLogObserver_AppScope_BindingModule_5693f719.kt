/*
 * Binds RealCdpLogObserver as the single AppScope implementation of CdpLogObserver. Anything that
 * injects CdpLogObserver gets this class, and its logs reach LogRelay.
 */
package com.squareup.logobserver

import com.squareup.cdp.CdpLogObserver
import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = RealCdpLogObserver::class,
    rank = -2_147_483_648,
)
internal interface RealCdpLogObserver_CdpLogObserver_AppScope_BindingModule_5693f719 {
  @Binds
  public fun bindCdpLogObserver(real: RealCdpLogObserver): CdpLogObserver
}
