/*
 * Supplies a HieroglyphKeyEncryptor to Dagger by resolving its three dependencies from Providers
 * and passing them to the module's provider method. The constructor only stores the module and the
 * providers. Each get() pulls a value from every Provider and hands them to the static
 * hieroglyphKeyEncryptor, which calls the module method and rejects a null result. create() is the
 * static entry point that builds the factory.
 */
package com.squareup.posencryption

import com.squareup.ms.MinesweeperTicket
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class HieroglyphKeyEncryptorModule_HieroglyphKeyEncryptorFactory :
  Factory<HieroglyphKeyEncryptor> {
  private val module: HieroglyphKeyEncryptorModule

  private val hieroglyphKeyProvider: Provider<HieroglyphKeyProvider>

  private val encryptionCipherFactory: Provider<EncryptionOperatorFactory>

  private val minesweeperTicket: Provider<MinesweeperTicket>

  constructor(
    module: HieroglyphKeyEncryptorModule,
    hieroglyphKeyProvider: Provider<HieroglyphKeyProvider>,
    encryptionCipherFactory: Provider<EncryptionOperatorFactory>,
    minesweeperTicket: Provider<MinesweeperTicket>
  ) {
    this.module = module
    this.hieroglyphKeyProvider = hieroglyphKeyProvider
    this.encryptionCipherFactory = encryptionCipherFactory
    this.minesweeperTicket = minesweeperTicket
  }

  /**
   * The providers are read here rather than in the constructor, so the dependencies are resolved
   * only when an encryptor is requested, and again on each request.
   */
  override fun get(): HieroglyphKeyEncryptor =
      hieroglyphKeyEncryptor(module, hieroglyphKeyProvider.get(), encryptionCipherFactory.get(),
          minesweeperTicket.get())

  companion object {
    @JvmStatic
    fun create(
      module: HieroglyphKeyEncryptorModule,
      hieroglyphKeyProvider: Provider<HieroglyphKeyProvider>,
      encryptionCipherFactory: Provider<EncryptionOperatorFactory>,
      minesweeperTicket: Provider<MinesweeperTicket>
    ): HieroglyphKeyEncryptorModule_HieroglyphKeyEncryptorFactory {
      return HieroglyphKeyEncryptorModule_HieroglyphKeyEncryptorFactory(
          module, hieroglyphKeyProvider, encryptionCipherFactory, minesweeperTicket)
    }

    // A null result from the module method throws with the given message, so null never reaches
    // the code that receives the encryptor.
    @JvmStatic
    fun hieroglyphKeyEncryptor(
      module: HieroglyphKeyEncryptorModule,
      hieroglyphKeyProvider: HieroglyphKeyProvider,
      encryptionCipherFactory: EncryptionOperatorFactory,
      minesweeperTicket: MinesweeperTicket
    ): HieroglyphKeyEncryptor = Preconditions.checkNotNull(
        module.hieroglyphKeyEncryptor(hieroglyphKeyProvider, encryptionCipherFactory,
        minesweeperTicket), "Cannot return null from a non-@Nullable @Provides method")
  }
}
