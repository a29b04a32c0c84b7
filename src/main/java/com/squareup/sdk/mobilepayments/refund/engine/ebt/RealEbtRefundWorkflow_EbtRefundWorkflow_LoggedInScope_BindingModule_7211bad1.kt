/*
 * Dagger module that Anvil contributes to the logged-in scope, so injecting EbtRefundWorkflow
 * there yields that scope's single RealEbtRefundWorkflow.
 */
package com.squareup.sdk.mobilepayments.refund.engine.ebt

import com.squareup.dagger.LoggedInScope

import dagger.Binds
import dagger.Module

import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Binds [RealEbtRefundWorkflow] as [EbtRefundWorkflow] in [LoggedInScope].
 */
@InternalBindingMarker(
  originClass = RealEbtRefundWorkflow::class,
  isMultibinding = false,
  rank = -2_147_483_648,
)
/**
 * The rank is Int.MIN_VALUE, the same lowest rank the app-scope view registry binding uses.
 */
@ContributesTo(LoggedInScope::class)
@Module
internal interface RealEbtRefundWorkflow_EbtRefundWorkflow_LoggedInScope_BindingModule_7211bad1 {
  @Binds
  fun bindEbtRefundWorkflow(real: RealEbtRefundWorkflow): EbtRefundWorkflow
}
