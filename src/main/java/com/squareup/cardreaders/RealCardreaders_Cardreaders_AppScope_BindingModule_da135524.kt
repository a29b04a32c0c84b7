/*
 * Dagger module contributed to AppScope that binds RealCardreaders as the Cardreaders
 * implementation, so injecting Cardreaders yields the single app-scoped RealCardreaders.
 */
package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(AppScope::class)
@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealCardreaders::class,
  rank = -2147483648
)
public interface RealCardreaders_Cardreaders_AppScope_BindingModule_da135524 {
  @Binds
  public fun bindCardreaders(real: RealCardreaders): Cardreaders
}
