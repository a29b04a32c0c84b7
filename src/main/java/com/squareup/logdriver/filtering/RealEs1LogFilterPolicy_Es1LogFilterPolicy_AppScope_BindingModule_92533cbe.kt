/*
 * Makes Dagger supply RealEs1LogFilterPolicy wherever Es1LogFilterPolicy is requested, through the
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
    originClass = RealEs1LogFilterPolicy::class,
    rank = -2147483648
)
@Module
@ContributesTo(AppScope::class)
public abstract interface RealEs1LogFilterPolicy_Es1LogFilterPolicy_AppScope_BindingModule_92533cbe {
  @Binds
  public abstract fun bindEs1LogFilterPolicy(real: RealEs1LogFilterPolicy): Es1LogFilterPolicy
}
