/*
 * Dagger module, contributed to the app scope, that binds HieroglyphKeyEncryptor to a
 * RealHieroglyphKeyEncryptor built from the key provider, encryption operator factory and
 * MinesweeperTicket.
 */
package com.squareup.posencryption

import com.squareup.dagger.AppScope
import com.squareup.ms.MinesweeperTicket
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
class HieroglyphKeyEncryptorModule {
  @Provides fun hieroglyphKeyEncryptor(
    hieroglyphKeyProvider: HieroglyphKeyProvider,
    encryptionCipherFactory: EncryptionOperatorFactory,
    minesweeperTicket: MinesweeperTicket
  ): HieroglyphKeyEncryptor {
    // Each call builds a new instance, since this method carries no scope annotation.
    return RealHieroglyphKeyEncryptor(
        hieroglyphKeyProvider,
        encryptionCipherFactory,
        minesweeperTicket
    )
  }
}
