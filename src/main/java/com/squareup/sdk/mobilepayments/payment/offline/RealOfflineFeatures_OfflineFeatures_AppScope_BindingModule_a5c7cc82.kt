/*
 * Dagger module contributed to AppScope that binds RealOfflineFeatures as OfflineFeatures, so any
 * injection of OfflineFeatures receives the AppScope-held RealOfflineFeatures.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.dagger.AppScope

import dagger.Binds
import dagger.Module

import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = RealOfflineFeatures::class, isMultibinding = false, rank = Int.MIN_VALUE)
internal interface RealOfflineFeatures_OfflineFeatures_AppScope_BindingModule_a5c7cc82 {
  @Binds
  fun bindOfflineFeatures(real: RealOfflineFeatures): OfflineFeatures
}
