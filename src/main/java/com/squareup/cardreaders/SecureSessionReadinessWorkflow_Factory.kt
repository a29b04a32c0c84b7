/*
 * Builds SecureSessionReadinessWorkflow instances from the five per-call arguments plus two
 * dependencies held as providers. create stores the providers, and get resolves them and passes
 * everything to newInstance. newInstance calls the constructor with its arguments in order.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cdx.storeandforward.CardreadersStoreAndForwardSettingsProvider
import com.squareup.payment.outagemode.OutageModeMonitor
import com.squareup.settings.server.Features
import javax.inject.Provider

class SecureSessionReadinessWorkflow_Factory(
  private val storeAndForwardWorkflowFactory: Provider<StoreAndForwardSecureSessionWorkflowFactory>,
  private val features: Provider<Features>
) {

  fun get(
    messenger: SingleCardreaderMessenger,
    secureSessionWorkflow: SecureSessionWorkflow?,
    storeAndForwardSettingsProvider: CardreadersStoreAndForwardSettingsProvider,
    cardreaderFeatures: CardreaderFeatures,
    outageModeMonitor: OutageModeMonitor
  ): SecureSessionReadinessWorkflow {
    // The providers are resolved on each get call rather than when the factory is built. Each new
    // workflow therefore receives whatever the providers return at that moment.
    return newInstance(
      messenger,
      secureSessionWorkflow,
      storeAndForwardSettingsProvider,
      cardreaderFeatures,
      outageModeMonitor,
      storeAndForwardWorkflowFactory.get(),
      features.get()
    )
  }

  companion object {
    @JvmStatic fun create(
      storeAndForwardWorkflowFactory: Provider<StoreAndForwardSecureSessionWorkflowFactory>,
      features: Provider<Features>
    ): SecureSessionReadinessWorkflow_Factory {
      return SecureSessionReadinessWorkflow_Factory(storeAndForwardWorkflowFactory, features)
    }

    /**
     * The parameter order must match the constructor: the five per-call values first, then the
     * store-and-forward factory and Features.
     */
    @JvmStatic fun newInstance(
      messenger: SingleCardreaderMessenger,
      secureSessionWorkflow: SecureSessionWorkflow?,
      storeAndForwardSettingsProvider: CardreadersStoreAndForwardSettingsProvider,
      cardreaderFeatures: CardreaderFeatures,
      outageModeMonitor: OutageModeMonitor,
      storeAndForwardWorkflowFactory: StoreAndForwardSecureSessionWorkflowFactory,
      features: Features
    ): SecureSessionReadinessWorkflow {
      return SecureSessionReadinessWorkflow(
          messenger,
          secureSessionWorkflow,
          storeAndForwardSettingsProvider,
          cardreaderFeatures,
          outageModeMonitor,
          storeAndForwardWorkflowFactory,
          features
      )
    }
  }
}
