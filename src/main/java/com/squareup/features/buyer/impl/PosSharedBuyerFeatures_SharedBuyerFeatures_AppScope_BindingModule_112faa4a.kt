/*
 * Dagger module contributed to AppScope that makes injecting SharedBuyerFeatures yield
 * PosSharedBuyerFeatures.
 */
package com.squareup.features.buyer.impl

import com.squareup.dagger.AppScope
import com.squareup.features.buyer.SharedBuyerFeatures
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(isMultibinding = false, rank = Integer.MIN_VALUE, originClass =
    PosSharedBuyerFeatures::class)
public interface PosSharedBuyerFeatures_SharedBuyerFeatures_AppScope_BindingModule_112faa4a {
  @Binds
  public fun bindSharedBuyerFeatures(real: PosSharedBuyerFeatures): SharedBuyerFeatures
}
