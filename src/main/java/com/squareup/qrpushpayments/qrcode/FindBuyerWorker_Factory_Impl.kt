/*
 * Adapts FindBuyerWorker_Factory to the FindBuyerWorker.Factory interface, so callers pass only a
 * transaction list and the delegate's providers supply the other dependencies.
 */
package com.squareup.qrpushpayments.qrcode

import dagger.internal.InstanceFactory
import javax.inject.Provider

public class FindBuyerWorker_Factory_Impl(
  private val delegateFactory: FindBuyerWorker_Factory
) : FindBuyerWorker.Factory {
  override fun create(transactions: List<Transaction>): FindBuyerWorker =
      delegateFactory.get(transactions)

  public companion object {
    @JvmStatic
    public fun create(delegateFactory: FindBuyerWorker_Factory): Provider<FindBuyerWorker.Factory> =
        InstanceFactory.create(FindBuyerWorker_Factory_Impl(delegateFactory))

    // Same wrapping as create, but typed as dagger.internal.Provider.
    @JvmStatic
    public fun createFactoryProvider(delegateFactory: FindBuyerWorker_Factory): dagger.internal.Provider<FindBuyerWorker.Factory> = InstanceFactory.create(FindBuyerWorker_Factory_Impl(delegateFactory))
  }
}
