/*
 * Registers a Dagger module in LoggedInScope that hands out RealEmoneyCheckBalanceWorkflow
 * wherever EmoneyCheckBalanceWorkflow is injected, as a single binding rather than a set entry.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.checkbalance

import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * This `@Module` was contributed by the following `@ContributesBinding`-annotated declarations:
 *
 * binding of com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.RealEmoneyCheckBalanceWorkflow
 * bound via interface com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceWorkflow.
 */
@Module
@ContributesTo(LoggedInScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealEmoneyCheckBalanceWorkflow::class,
  rank = Int.MIN_VALUE
)
internal interface RealEmoneyCheckBalanceWorkflow_EmoneyCheckBalanceWorkflow_LoggedInScope_BindingModule_2e00e082 {
  @Binds
  public
  fun bindEmoneyCheckBalanceWorkflow(real: RealEmoneyCheckBalanceWorkflow):
      EmoneyCheckBalanceWorkflow
}
