/*
 * Anvil-contributed Dagger module for AppScope that returns the NoOpTcpBranFeatureFlag object for
 * TcpBranFeatureFlag; the marker names that origin, declares a single binding rather than a
 * multibinding, and uses rank Int.MIN_VALUE.
 */
package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(
    scope = AppScope::class
)
@InternalBindingMarker(
    originClass = NoOpTcpBranFeatureFlag::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE
)
public object NoOpTcpBranFeatureFlag_TcpBranFeatureFlag_AppScope_BindingModule_20ad9aa2 {
  @Provides
  public fun provideTcpBranFeatureFlag(): TcpBranFeatureFlag = NoOpTcpBranFeatureFlag
}
