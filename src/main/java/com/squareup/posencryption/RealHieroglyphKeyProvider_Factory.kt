/*
 * Builds RealHieroglyphKeyProvider objects for Dagger from eight providers. get() resolves seven
 * of the providers when it is called and passes the values to newInstance. The merchant-id
 * Provider<String> is passed through unresolved, so the key provider reads the merchant id itself
 * when it needs it rather than when it is built. create wraps a set of providers into a factory,
 * and newInstance builds directly from values that are already resolved.
 */
package com.squareup.posencryption

import com.squareup.cryptoattestation.compatibilitycheck.KeyProvisionCompatibilityChecker
import com.squareup.ms.MinesweeperTicket
import com.squareup.posencryption.RealHieroglyphKeyProvider.HieroglyphKeyExpirationCache
import com.squareup.posencryption.RealHieroglyphKeyProvider.KeyGenAlgorithmParameterSpecTestWrapper
import com.squareup.posencryption.RealHieroglyphKeyProvider.KeyPairGeneratorTestWrapper
import com.squareup.posencryption.RealHieroglyphKeyProvider.WrappedKeyAlgorithmParameterSpecTestWrapper
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Holds only providers, so no dependency is fetched until get() runs; the constructor's parameter
 * order is the order create passes them in.
 */
public class RealHieroglyphKeyProvider_Factory(
  private val hieroglyphService: Provider<HieroglyphService>,
  private val msTicket: Provider<MinesweeperTicket>,
  private val keyPairGeneratorTestWrapper: Provider<KeyPairGeneratorTestWrapper>,
  private val keyGenAlgorithmParameterSpecTestWrapper:
      Provider<KeyGenAlgorithmParameterSpecTestWrapper>,
  private val wrappedKeyAlgorithmParameterSpecTestWrapper:
      Provider<WrappedKeyAlgorithmParameterSpecTestWrapper>,
  private val keyExpirationCache: Provider<HieroglyphKeyExpirationCache>,
  private val merchantIdProvider: Provider<String>,
  private val keyProvisionCompatibilityChecker: Provider<KeyProvisionCompatibilityChecker>
) : Factory<RealHieroglyphKeyProvider> {
  /**
   * Each call builds a new RealHieroglyphKeyProvider and calls get() on the seven other providers
   * again, so whether their objects are shared or fresh depends on those providers.
   * merchantIdProvider is not invoked here, which matches the Provider<String> parameter of
   * newInstance.
   */
  public override fun `get`(): RealHieroglyphKeyProvider = newInstance(
      hieroglyphService.`get`(),
      msTicket.`get`(),
      keyPairGeneratorTestWrapper.`get`(),
      keyGenAlgorithmParameterSpecTestWrapper.`get`(),
      wrappedKeyAlgorithmParameterSpecTestWrapper.`get`(),
      keyExpirationCache.`get`(),
      merchantIdProvider,
      keyProvisionCompatibilityChecker.`get`()
  )

  public companion object {
    @JvmStatic
    public fun create(
      hieroglyphService: Provider<HieroglyphService>,
      msTicket: Provider<MinesweeperTicket>,
      keyPairGeneratorTestWrapper: Provider<KeyPairGeneratorTestWrapper>,
      keyGenAlgorithmParameterSpecTestWrapper:
          Provider<KeyGenAlgorithmParameterSpecTestWrapper>,
      wrappedKeyAlgorithmParameterSpecTestWrapper:
          Provider<WrappedKeyAlgorithmParameterSpecTestWrapper>,
      keyExpirationCache: Provider<HieroglyphKeyExpirationCache>,
      merchantIdProvider: Provider<String>,
      keyProvisionCompatibilityChecker: Provider<KeyProvisionCompatibilityChecker>
    ): RealHieroglyphKeyProvider_Factory = RealHieroglyphKeyProvider_Factory(
        hieroglyphService,
        msTicket,
        keyPairGeneratorTestWrapper,
        keyGenAlgorithmParameterSpecTestWrapper,
        wrappedKeyAlgorithmParameterSpecTestWrapper,
        keyExpirationCache,
        merchantIdProvider,
        keyProvisionCompatibilityChecker
    )

    // Forwards its arguments by position, so their order must match RealHieroglyphKeyProvider's
    // constructor; the merchant id still arrives as an unresolved Provider.
    @JvmStatic
    public fun newInstance(
      hieroglyphService: HieroglyphService,
      msTicket: MinesweeperTicket,
      keyPairGeneratorTestWrapper: KeyPairGeneratorTestWrapper,
      keyGenAlgorithmParameterSpecTestWrapper: KeyGenAlgorithmParameterSpecTestWrapper,
      wrappedKeyAlgorithmParameterSpecTestWrapper: WrappedKeyAlgorithmParameterSpecTestWrapper,
      keyExpirationCache: HieroglyphKeyExpirationCache,
      merchantIdProvider: Provider<String>,
      keyProvisionCompatibilityChecker: KeyProvisionCompatibilityChecker
    ): RealHieroglyphKeyProvider = RealHieroglyphKeyProvider(
        hieroglyphService,
        msTicket,
        keyPairGeneratorTestWrapper,
        keyGenAlgorithmParameterSpecTestWrapper,
        wrappedKeyAlgorithmParameterSpecTestWrapper,
        keyExpirationCache,
        merchantIdProvider,
        keyProvisionCompatibilityChecker
    )
  }
}
