/*
 * Binds RealEs1LogObserver as the single AppScope implementation of Es1LogObserver. Anything that
 * injects Es1LogObserver receives this class, and its events flow to LogRelay.
 */
package com.squareup.logobserver

import com.squareup.dagger.AppScope
import com.squareup.eventstream.v1.Es1LogObserver
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = RealEs1LogObserver::class,
    rank = -2_147_483_648,
)
internal interface RealEs1LogObserver_Es1LogObserver_AppScope_BindingModule_df6c2594 {
  @Binds
  public fun bindEs1LogObserver(real: RealEs1LogObserver): Es1LogObserver
}
