/*
 * Lets Dagger hand out RealReadCardWorkflow wherever ReadCardWorkflow is injected in
 * LoggedInScope, through that scope's merged modules.
 */
package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** A Module which binds [RealReadCardWorkflow] to [ReadCardWorkflow]. */
@InternalBindingMarker(
  originClass = RealReadCardWorkflow::class,
  isMultibinding = false,
  rank = Int.MIN_VALUE,
)
@Module
@ContributesTo(LoggedInScope::class)
internal interface RealReadCardWorkflow_ReadCardWorkflow_LoggedInScope_BindingModule_6fe83058 {
  /**
   * Binds needs no body, because Dagger uses the parameter's type as the implementation.
   */
  @Binds
  public fun bindReadCardWorkflow(real: RealReadCardWorkflow): ReadCardWorkflow
}
