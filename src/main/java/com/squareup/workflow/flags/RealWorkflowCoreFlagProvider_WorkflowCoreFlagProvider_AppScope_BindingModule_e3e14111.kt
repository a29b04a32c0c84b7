/*
 * Dagger module contributed to AppScope that binds WorkflowCoreFlagProvider to
 * RealWorkflowCoreFlagProvider, so injecting the interface yields the real class.
 */
package com.squareup.workflow.flags

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** This class contains all dagger bindings that have been contributed by [RealWorkflowCoreFlagProvider]. */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealWorkflowCoreFlagProvider::class,
  rank = Int.MIN_VALUE
)
public interface RealWorkflowCoreFlagProvider_WorkflowCoreFlagProvider_AppScope_BindingModule_e3e14111 {
  @Binds
  public fun bindWorkflowCoreFlagProvider(real: RealWorkflowCoreFlagProvider): WorkflowCoreFlagProvider
}
