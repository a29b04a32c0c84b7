package com.squareup.securetouch

import com.squareup.dagger.ActivityScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Lowest rank, so this ActivityScope binding of SecureTouchViewBuilder loses to any other
 * contributed binding.
 */
@Module
@ContributesTo(ActivityScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = NoSecureTouchViewBuilder::class,
  rank = Int.MIN_VALUE
)
public interface NoSecureTouchViewBuilder_SecureTouchViewBuilder_ActivityScope_BindingModule_cae0bf97 {
  @Binds
  public fun bindSecureTouchViewBuilder(real: NoSecureTouchViewBuilder):
      SecureTouchViewBuilder
}
