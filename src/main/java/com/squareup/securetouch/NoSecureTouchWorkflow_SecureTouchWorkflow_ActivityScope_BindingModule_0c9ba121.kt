package com.squareup.securetouch

import com.squareup.dagger.ActivityScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Lowest rank keeps this throwing SecureTouchWorkflow as the fallback, overridden by any other
 * ActivityScope contribution.
 */
@Module
@ContributesTo(ActivityScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = NoSecureTouchWorkflow::class,
  rank = Int.MIN_VALUE
)
public interface NoSecureTouchWorkflow_SecureTouchWorkflow_ActivityScope_BindingModule_0c9ba121 {
  @Binds
  public fun bindSecureTouchWorkflow(real: NoSecureTouchWorkflow):
      SecureTouchWorkflow
}
