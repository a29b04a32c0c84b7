/*
 * Through an Anvil contribution to the AppScope component, tells Dagger to satisfy any request for
 * Feature with DefaultFeature, which DefaultFeature_Factory builds.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  originClass = com.squareup.sdk.mobilepayments.refund.engine.DefaultFeature::class,
  isMultibinding = false,
  rank = -2147483648
)
internal interface DefaultFeature_Feature_AppScope_BindingModule_7c3fe264 {
  @Binds
  public fun bindFeature(
    real: DefaultFeature,
  ): Feature
}
