/*
 * Builds RealHieroglyphKeyEncryptor instances for Dagger from three Providers. Each get() calls
 * get() on every Provider and passes the results through newInstance to the constructor, while
 * create only wraps the given Providers into a factory.
 */
package com.squareup.posencryption

import com.squareup.ms.MinesweeperTicket
import dagger.internal.Factory
import javax.inject.Provider

public class RealHieroglyphKeyEncryptor_Factory(
  private val provider: Provider<HieroglyphKeyProvider>,
  private val encryptionOperatorFactory: Provider<EncryptionOperatorFactory>,
  private val minesweeperTicket: Provider<MinesweeperTicket>
) : Factory<RealHieroglyphKeyEncryptor> {
  /**
   * The dependencies are resolved in constructor order: key provider, encryption operator factory,
   * then ticket.
   */
  public override fun `get`(): RealHieroglyphKeyEncryptor = newInstance(provider.`get`(),
      encryptionOperatorFactory.`get`(), minesweeperTicket.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      provider: Provider<HieroglyphKeyProvider>,
      encryptionOperatorFactory: Provider<EncryptionOperatorFactory>,
      minesweeperTicket: Provider<MinesweeperTicket>
    ): RealHieroglyphKeyEncryptor_Factory = RealHieroglyphKeyEncryptor_Factory(provider,
        encryptionOperatorFactory, minesweeperTicket)

    // Constructs the encryptor directly from dependencies the caller already holds, skipping the
    // Providers.
    @JvmStatic
    public fun newInstance(
      provider: HieroglyphKeyProvider,
      encryptionOperatorFactory: EncryptionOperatorFactory,
      minesweeperTicket: MinesweeperTicket
    ): RealHieroglyphKeyEncryptor = RealHieroglyphKeyEncryptor(provider, encryptionOperatorFactory,
        minesweeperTicket)
  }
}
