package com.squareup.securetouch

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = NoSecureTouchFeature::class,
  rank = Int.MIN_VALUE
)
public interface NoSecureTouchFeature_SecureTouchFeature_AppScope_BindingModule_7e380d37 {
  /**
   * Int.MIN_VALUE is the lowest possible rank, so this binding ranks below any other that carries
   * a rank.
   */
  @Binds
  public fun bindSecureTouchFeature(real: NoSecureTouchFeature): SecureTouchFeature
}
