/*
 * Builds NfcReaderModeEnabler instances for Dagger. The factory holds one Provider for each of the
 * five constructor dependencies. create() only stores those providers, so nothing is resolved
 * until get() runs. get() then pulls one value from each provider in constructor order and passes
 * them to newInstance, which is the single place that calls the constructor.
 */
package com.squareup.cardreaders

import com.squareup.nfcutils.NfcAdapterShim
import com.squareup.util.ForegroundActivityProvider
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

internal class NfcReaderModeEnabler_Factory(
  private val nfcAdapter: Provider<NfcAdapterShim>,
  private val foregroundActivityProvider: Provider<ForegroundActivityProvider>,
  private val realNfcTagDetector: Provider<RealNfcTagDetector>,
  private val nfcReaderModeAnalytics: Provider<NfcReaderModeAnalytics>,
  private val ioContext: Provider<CoroutineContext>,
) : Factory<NfcReaderModeEnabler> {
  /**
   * A new enabler is constructed on every call, and every provider is queried again each time,
   * because this class keeps no cached instance.
   */
  override fun `get`(): NfcReaderModeEnabler = newInstance(
      nfcAdapter.get(),
      foregroundActivityProvider.get(),
      realNfcTagDetector.get(),
      nfcReaderModeAnalytics.get(),
      ioContext.get()
  )

  public companion object {
    @JvmStatic
    public fun create(
      nfcAdapter: Provider<NfcAdapterShim>,
      foregroundActivityProvider: Provider<ForegroundActivityProvider>,
      realNfcTagDetector: Provider<RealNfcTagDetector>,
      nfcReaderModeAnalytics: Provider<NfcReaderModeAnalytics>,
      ioContext: Provider<CoroutineContext>,
    ): NfcReaderModeEnabler_Factory = NfcReaderModeEnabler_Factory(
        nfcAdapter,
        foregroundActivityProvider,
        realNfcTagDetector,
        nfcReaderModeAnalytics,
        ioContext
    )

    // Lets callers that already hold resolved dependencies build the enabler without wrapping them
    // in Providers.
    @JvmStatic
    public fun newInstance(
      nfcAdapter: NfcAdapterShim,
      foregroundActivityProvider: ForegroundActivityProvider,
      realNfcTagDetector: RealNfcTagDetector,
      nfcReaderModeAnalytics: NfcReaderModeAnalytics,
      ioContext: CoroutineContext,
    ): NfcReaderModeEnabler = NfcReaderModeEnabler(
        nfcAdapter,
        foregroundActivityProvider,
        realNfcTagDetector,
        nfcReaderModeAnalytics,
        ioContext
    )
  }
}
