/*
 * Binds OutageObserver to RealOutageObserver in the AppScope graph, so any injected OutageObserver
 * is the scoped observer and shares its error counts and outage state.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealOutageObserver::class,
  rank = -2147483648,
)
internal interface RealOutageObserver_OutageObserver_AppScope_BindingModule_76279744 {
  @Binds
  public fun bindOutageObserver(real: RealOutageObserver): OutageObserver
}
