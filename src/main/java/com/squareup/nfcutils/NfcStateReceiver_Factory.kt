/*
 * Dagger factory for NfcStateReceiver. It reads its two providers on every get.
 */
package com.squareup.nfcutils

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class NfcStateReceiver_Factory(
  private val application: Provider<Application>,
  private val nfcAdapterShim: Provider<RealNfcAdapterShim>,
) : Factory<NfcStateReceiver> {
  /**
   * Each call builds a new receiver; nothing is cached here.
   */
  override fun `get`(): NfcStateReceiver = newInstance(application.get(), nfcAdapterShim.get())

  public companion object {
    @JvmStatic
    public fun create(
      application: Provider<Application>,
      nfcAdapterShim: Provider<RealNfcAdapterShim>,
    ): NfcStateReceiver_Factory = NfcStateReceiver_Factory(application, nfcAdapterShim)

    // Builds directly from values that are already resolved, without providers.
    @JvmStatic
    public fun newInstance(application: Application, nfcAdapterShim: RealNfcAdapterShim):
        NfcStateReceiver = NfcStateReceiver(application, nfcAdapterShim)
  }
}
