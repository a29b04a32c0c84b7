/*
 * Tells Dagger that, within LoggedInScope, a request for StorePaymentOfflineWorkflow is met with
 * RealStorePaymentOfflineWorkflow.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealStorePaymentOfflineWorkflow::class,
  rank = -2_147_483_648,
)
@ContributesTo(
  scope = LoggedInScope::class,
)
internal interface RealStorePaymentOfflineWorkflow_StorePaymentOfflineWorkflow_LoggedInScope_BindingModule_85443cdb
    {
  // A @Binds method has no body. Dagger supplies the RealStorePaymentOfflineWorkflow instance
  // whenever the interface type is injected.
  @Binds
  public fun bindStorePaymentOfflineWorkflow(`real`: RealStorePaymentOfflineWorkflow):
      StorePaymentOfflineWorkflow
}
