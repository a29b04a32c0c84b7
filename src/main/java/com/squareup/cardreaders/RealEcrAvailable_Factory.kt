/*
 * Builds RealEcrAvailable objects for Dagger from three providers: Features, NfcAdapterShim and
 * HieroglyphKeyProviderRequirementChecker. The get method reads all three providers and passes the
 * values to newInstance, which is where the constructor is called.
 */
package com.squareup.cardreaders

import com.squareup.nfcutils.NfcAdapterShim
import com.squareup.posencryption.HieroglyphKeyProviderRequirementChecker
import com.squareup.settings.server.Features
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class RealEcrAvailable_Factory(
  private val features: Provider<Features>,
  private val nfcAdapter: Provider<NfcAdapterShim>,
  private val hieroglyphKeyProviderRequirementChecker:
      Provider<HieroglyphKeyProviderRequirementChecker>,
) : Factory<RealEcrAvailable> {
  /**
   * Calls get on every provider each time, so whether dependencies are shared depends on how each
   * provider is scoped.
   */
  public override fun `get`(): RealEcrAvailable = newInstance(
      features.get(),
      nfcAdapter.get(),
      hieroglyphKeyProviderRequirementChecker.get()
  )

  public companion object {
    @JvmStatic
    public fun create(
      features: Provider<Features>,
      nfcAdapter: Provider<NfcAdapterShim>,
      hieroglyphKeyProviderRequirementChecker:
          Provider<HieroglyphKeyProviderRequirementChecker>,
    ): RealEcrAvailable_Factory = RealEcrAvailable_Factory(features, nfcAdapter,
        hieroglyphKeyProviderRequirementChecker)

    // Takes dependencies that are already resolved, so callers can build the object without
    // providers.
    @JvmStatic
    public fun newInstance(
      features: Features,
      nfcAdapter: NfcAdapterShim,
      hieroglyphKeyProviderRequirementChecker: HieroglyphKeyProviderRequirementChecker,
    ): RealEcrAvailable = RealEcrAvailable(features, nfcAdapter,
        hieroglyphKeyProviderRequirementChecker)
  }
}
