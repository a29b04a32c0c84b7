/*
 * Implements the workflow's Factory interface by forwarding each create call to
 * RealStoreAndForwardSecureSessionWorkflow_Factory, so consumers depend only on the interface. The
 * companion wraps one Impl in an InstanceFactory, and that provider returns the same Impl every
 * time.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cdx.storeandforward.CardreadersStoreAndForwardSettingsProvider
import com.squareup.payment.outagemode.OutageModeMonitor
import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class RealStoreAndForwardSecureSessionWorkflow_Factory_Impl(
  private val delegateFactory: RealStoreAndForwardSecureSessionWorkflow_Factory
) : RealStoreAndForwardSecureSessionWorkflow.Factory {
  /**
   * The three arguments pass straight through, and the delegate fills in the injected
   * dependencies.
   */
  override fun create(
    messenger: SingleCardreaderMessenger,
    storeAndForwardSettingsProvider: CardreadersStoreAndForwardSettingsProvider,
    outageModeMonitor: OutageModeMonitor
  ): RealStoreAndForwardSecureSessionWorkflow = delegateFactory.`get`(messenger,
      storeAndForwardSettingsProvider, outageModeMonitor)

  companion object {
    @JvmStatic
    fun create(delegateFactory: RealStoreAndForwardSecureSessionWorkflow_Factory):
        Provider<RealStoreAndForwardSecureSessionWorkflow.Factory> =
        InstanceFactory.create(RealStoreAndForwardSecureSessionWorkflow_Factory_Impl(delegateFactory))

    // Same as create, but typed as dagger.internal.Provider for callers that need that provider
    // type.
    @JvmStatic
    fun createFactoryProvider(delegateFactory: RealStoreAndForwardSecureSessionWorkflow_Factory):
        dagger.internal.Provider<RealStoreAndForwardSecureSessionWorkflow.Factory> =
        InstanceFactory.create(RealStoreAndForwardSecureSessionWorkflow_Factory_Impl(delegateFactory))
  }
}
