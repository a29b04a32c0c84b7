/*
 * Builds RealStoreAndForwardSecureSessionWorkflow instances. Callers supply the messenger,
 * settings provider and outage monitor for each instance. The keystore factory, connectivity
 * monitor, clock and build info come from injected providers. get resolves the providers and
 * passes all seven values to newInstance, which calls the constructor.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cdx.storeandforward.CardreadersStoreAndForwardSettingsProvider
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.payment.outagemode.OutageModeMonitor
import com.squareup.util.Clock
import com.squareup.util.PosBuild
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class RealStoreAndForwardSecureSessionWorkflow_Factory(
  private val secureSessionKeystoreFactory: Provider<SecureSessionKeystoreFactory>,
  private val connectivityMonitor: Provider<ConnectivityMonitor>,
  private val clock: Provider<Clock>,
  private val posBuild: Provider<PosBuild>
) {
  /**
   * Each provider is read on every call, so each workflow receives whatever instance the provider
   * yields at that moment. Nothing is cached here.
   */
  fun `get`(
    messenger: SingleCardreaderMessenger,
    storeAndForwardSettingsProvider: CardreadersStoreAndForwardSettingsProvider,
    outageModeMonitor: OutageModeMonitor
  ): RealStoreAndForwardSecureSessionWorkflow =
      newInstance(messenger, storeAndForwardSettingsProvider, outageModeMonitor,
      secureSessionKeystoreFactory.`get`(), connectivityMonitor.`get`(), clock.`get`(),
      posBuild.`get`())

  companion object {
    @JvmStatic
    fun create(
      secureSessionKeystoreFactory: Provider<SecureSessionKeystoreFactory>,
      connectivityMonitor: Provider<ConnectivityMonitor>,
      clock: Provider<Clock>,
      posBuild: Provider<PosBuild>
    ): RealStoreAndForwardSecureSessionWorkflow_Factory =
        RealStoreAndForwardSecureSessionWorkflow_Factory(secureSessionKeystoreFactory,
        connectivityMonitor, clock, posBuild)

    @JvmStatic
    fun newInstance(
      messenger: SingleCardreaderMessenger,
      storeAndForwardSettingsProvider: CardreadersStoreAndForwardSettingsProvider,
      outageModeMonitor: OutageModeMonitor,
      secureSessionKeystoreFactory: SecureSessionKeystoreFactory,
      connectivityMonitor: ConnectivityMonitor,
      clock: Clock,
      posBuild: PosBuild
    ): RealStoreAndForwardSecureSessionWorkflow = RealStoreAndForwardSecureSessionWorkflow(messenger,
        storeAndForwardSettingsProvider, outageModeMonitor, secureSessionKeystoreFactory,
        connectivityMonitor, clock, posBuild)
  }
}
