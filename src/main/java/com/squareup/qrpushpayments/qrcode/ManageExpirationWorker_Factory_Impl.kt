/*
 * Implements ManageExpirationWorker.Factory by forwarding each create call to a
 * ManageExpirationWorker_Factory, so callers supply only the transactions.
 */
package com.squareup.qrpushpayments.qrcode

import dagger.internal.InstanceFactory
import javax.inject.Provider

public class ManageExpirationWorker_Factory_Impl(
  private val delegateFactory: ManageExpirationWorker_Factory
) : ManageExpirationWorker.Factory {
  override fun create(transactions: List<Transaction>): ManageExpirationWorker =
      delegateFactory.get(transactions)

  public companion object {
    // The returned provider hands back this single wrapper on every get.
    @JvmStatic
    public fun create(delegateFactory: ManageExpirationWorker_Factory): Provider<ManageExpirationWorker.Factory> =
        InstanceFactory.create(ManageExpirationWorker_Factory_Impl(delegateFactory))

    // Returns the same wrapper as create, but typed as dagger.internal.Provider rather than
    // javax.inject.Provider.
    @JvmStatic
    public fun createFactoryProvider(delegateFactory: ManageExpirationWorker_Factory): dagger.internal.Provider<ManageExpirationWorker.Factory> = InstanceFactory.create(ManageExpirationWorker_Factory_Impl(delegateFactory))
  }
}
