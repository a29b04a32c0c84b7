/*
 * Dagger module that binds the ScopedWorkTagProvider interface to RealScopedWorkTagProvider within
 * AppScope, so injection sites that ask for the interface receive the real class.
 */
package com.squareup.backgroundworker

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealScopedWorkTagProvider::class,
  rank = Int.MIN_VALUE
)
public interface RealScopedWorkTagProvider_ScopedWorkTagProvider_AppScope_BindingModule_a807fb1b {
  /**
   * The method has no body and only declares the interface-to-class mapping.
   */
  @Binds
  public fun bindScopedWorkTagProvider(real: RealScopedWorkTagProvider): ScopedWorkTagProvider
}
