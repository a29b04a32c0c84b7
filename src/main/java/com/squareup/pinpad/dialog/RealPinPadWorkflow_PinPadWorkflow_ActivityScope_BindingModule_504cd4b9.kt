/*
 * Binds RealPinPadWorkflow as the implementation of PinPadWorkflow in the activity scope through
 * Anvil's ContributesTo, so requests for PinPadWorkflow there receive the real workflow.
 */
package com.squareup.pinpad.dialog

import com.squareup.dagger.ActivityScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(scope = ActivityScope::class)
@InternalBindingMarker(isMultibinding = false, originClass = RealPinPadWorkflow::class, rank =
    Int.MIN_VALUE)
interface RealPinPadWorkflow_PinPadWorkflow_ActivityScope_BindingModule_504cd4b9 {
  @Binds
  fun bindPinPadWorkflow(real: RealPinPadWorkflow): PinPadWorkflow
}
