/*
 * Supplies NoopStsCapabilityWorkflow whenever StsCapabilityWorkflow is injected in LoggedInScope.
 * The marker records the originating class, a single non-multibinding, and the lowest possible Int
 * rank.
 */
package com.squareup.cdx.sts

import com.squareup.dagger.LoggedInScope
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(LoggedInScope::class)
@InternalBindingMarker(
    originClass = NoopStsCapabilityWorkflow::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE
)
/**
 * The module is an object, so the provider needs no instance and returns the same singleton on
 * every call.
 */
object NoopStsCapabilityWorkflow_StsCapabilityWorkflow_LoggedInScope_BindingModule_bfa1b40d {
  @Provides
  fun provideStsCapabilityWorkflow(): StsCapabilityWorkflow = NoopStsCapabilityWorkflow
}
