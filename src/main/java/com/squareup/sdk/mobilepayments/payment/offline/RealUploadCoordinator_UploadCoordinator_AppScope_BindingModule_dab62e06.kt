/*
 * Tells Dagger that, within AppScope, any injection of UploadCoordinator is met with
 * RealUploadCoordinator, so code needing the coordinator depends only on the interface.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealUploadCoordinator::class,
  rank = -2_147_483_648,
)
@ContributesTo(
  scope = AppScope::class,
)
internal interface RealUploadCoordinator_UploadCoordinator_AppScope_BindingModule_dab62e06 {
  @Binds
  public fun bindUploadCoordinator(`real`: RealUploadCoordinator): UploadCoordinator
}
