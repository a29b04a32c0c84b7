/*
 * Makes Dagger supply RealEs2LogFilterPolicy wherever Es2LogFilterPolicy is requested, through the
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
    originClass = RealEs2LogFilterPolicy::class,
    rank = -2147483648
)
@Module
@ContributesTo(AppScope::class)
public abstract interface RealEs2LogFilterPolicy_Es2LogFilterPolicy_AppScope_BindingModule_05b96740 {
  @Binds
  public abstract fun bindEs2LogFilterPolicy(real: RealEs2LogFilterPolicy): Es2LogFilterPolicy
}
