/*
 * Implements SecureSessionReadinessWorkflow.Factory by forwarding create unchanged to
 * SecureSessionReadinessWorkflow_Factory.get. The companion wraps a fresh implementation in
 * InstanceFactory, so it can be handed out as a provider that returns that same instance.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cdx.storeandforward.CardreadersStoreAndForwardSettingsProvider
import com.squareup.payment.outagemode.OutageModeMonitor
import dagger.internal.InstanceFactory
import javax.inject.Provider

class SecureSessionReadinessWorkflow_Factory_Impl(
  private val delegateFactory: SecureSessionReadinessWorkflow_Factory
) : SecureSessionReadinessWorkflow.Factory {
  override fun create(
    messenger: SingleCardreaderMessenger,
    secureSessionWorkflow: SecureSessionWorkflow?,
    storeAndForwardSettingsProvider: CardreadersStoreAndForwardSettingsProvider,
    cardreaderFeatures: CardreaderFeatures,
    outageModeMonitor: OutageModeMonitor
  ): SecureSessionReadinessWorkflow {
    return delegateFactory.get(
        messenger,
        secureSessionWorkflow,
        storeAndForwardSettingsProvider,
        cardreaderFeatures,
        outageModeMonitor
      )
  }

  companion object {
    @JvmStatic
    fun create(
      delegateFactory: SecureSessionReadinessWorkflow_Factory
    ): Provider<SecureSessionReadinessWorkflow.Factory> = InstanceFactory.create(SecureSessionReadinessWorkflow_Factory_Impl(delegateFactory))

    /**
     * Same as create above, but typed as the dagger.internal Provider variant.
     */
    @JvmStatic
    fun createFactoryProvider(
      delegateFactory: SecureSessionReadinessWorkflow_Factory
    ): dagger.internal.Provider<SecureSessionReadinessWorkflow.Factory>
        = InstanceFactory.create(SecureSessionReadinessWorkflow_Factory_Impl(delegateFactory))
  }
}
