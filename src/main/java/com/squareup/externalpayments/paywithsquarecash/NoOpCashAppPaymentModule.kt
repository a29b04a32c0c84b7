/*
 * Activity-scoped Dagger module, contributed through Anvil, that binds each Cash App payment
 * interface to a no-op. The tender handler, option factory, push-payment status requester and
 * state provider come from fixed instances. The auth workflow comes from the @Inject constructor
 * of NoOpCashAppAuthWorklow.
 */
package com.squareup.externalpayments.paywithsquarecash

import com.squareup.dagger.ActivityScope
import com.squareup.externalpayments.paywithsquarecash.paymentauth.CashAppPaymentAuthWorkflow
import com.squareup.externalpayments.paywithsquarecash.state.FetchPushPaymentStatusRequester
import com.squareup.externalpayments.paywithsquarecash.state.NoOpPayWithCashStateProvider
import com.squareup.externalpayments.paywithsquarecash.state.PayWithCashStateProvider
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(ActivityScope::class)
internal object NoOpCashAppPaymentModule {
  @Provides fun bindCashAppTenderHandler(): PayWithCashAppTenderHandler = NoOpPayWithCashAppTenderHandler

  /**
   * Neither this method nor the class carries a scope, so Dagger may build a new workflow for each
   * injection.
   */
  @Provides fun bindCashAppAuthWorkflow(cashAppAuthWorkflow: NoOpCashAppAuthWorklow): CashAppPaymentAuthWorkflow = cashAppAuthWorkflow

  @Provides fun bindOptionFactory(): CashAppTenderOptionFactory = NoOpCashAppTenderOptionFactory

  @Provides fun bindFetchRequest(): FetchPushPaymentStatusRequester = NoOpFetchPushPaymentStatusRequester

  @Provides fun bindCashAppState(): PayWithCashStateProvider = NoOpPayWithCashStateProvider
}
