/*
 * Tells Dagger, through a module contributed to AppScope, that any request for OfflineStorage is
 * met by the injected RealOfflineStorage, with no multibinding or extra wrapping.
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
  originClass = RealOfflineStorage::class,
  rank = -2147483648,
)
internal interface RealOfflineStorage_OfflineStorage_AppScope_BindingModule_f64dc9bd {
  @Binds
  public fun bindOfflineStorage(real: RealOfflineStorage): OfflineStorage
}
