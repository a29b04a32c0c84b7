/*
 * Registers RealEmvRefundWorkflow as the EmvRefundWorkflow implementation for graphs that take
 * LoggedInScope contributions, so injecting the interface there yields the real class.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.dagger.LoggedInScope

import dagger.Binds
import dagger.Module

import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Binds [RealEmvRefundWorkflow] as [EmvRefundWorkflow] in [LoggedInScope].
 */
@InternalBindingMarker(
  originClass = RealEmvRefundWorkflow::class,
  isMultibinding = false,
  rank = -2_147_483_648,
)
@ContributesTo(LoggedInScope::class)
@Module
internal interface RealEmvRefundWorkflow_EmvRefundWorkflow_LoggedInScope_BindingModule_a05542e9 {
  @Binds
  fun bindEmvRefundWorkflow(real: RealEmvRefundWorkflow): EmvRefundWorkflow
}
