/*
 * Binds RealHieroglyphKeyWorkflow as the implementation of HieroglyphKeyWorkflow in AppScope, so
 * code that asks for the interface receives this workflow.
 */
package com.squareup.posencryption

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Marks a single (non-multibinding) binding with the lowest possible rank.
 */
@InternalBindingMarker(
    isMultibinding = false,
    originClass = RealHieroglyphKeyWorkflow::class,
    rank = Int.MIN_VALUE
)
@Module
@ContributesTo(AppScope::class)
interface RealHieroglyphKeyWorkflow_HieroglyphKeyWorkflow_AppScope_BindingModule_772112fe {
  @Binds
  fun bindHieroglyphKeyWorkflow(real: RealHieroglyphKeyWorkflow): HieroglyphKeyWorkflow
}
