/*
 * Makes Dagger supply RealCdpLogFilterPolicy wherever CdpLogFilterPolicy is requested, through the
 * @Binds method; @ContributesTo merges the module into the AppScope component.
 */
package com.squareup.logdriver.filtering

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@InternalBindingMarker(
    isMultibinding = false,
    originClass = RealCdpLogFilterPolicy::class,
    rank = -2147483648
)
@Module
@ContributesTo(AppScope::class)
public abstract interface RealCdpLogFilterPolicy_CdpLogFilterPolicy_AppScope_BindingModule_0e5ab8a6 {
  @Binds
  public abstract fun bindCdpLogFilterPolicy(real: RealCdpLogFilterPolicy): CdpLogFilterPolicy
}
