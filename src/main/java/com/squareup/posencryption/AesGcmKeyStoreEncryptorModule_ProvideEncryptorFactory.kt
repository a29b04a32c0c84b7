/*
 * Dagger factory object for the module's encryptor. Both get() and the static provideEncryptor()
 * call the module method again on each use and throw a NullPointerException if it returns null.
 * Any single-instance scoping therefore has to come from whatever wraps this factory.
 */
package com.squareup.posencryption

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object AesGcmKeyStoreEncryptorModule_ProvideEncryptorFactory : Factory<KeystoreEncryptor> {
  public override fun `get`(): KeystoreEncryptor = provideEncryptor()

  @JvmStatic
  public fun create(): AesGcmKeyStoreEncryptorModule_ProvideEncryptorFactory = this

  @JvmStatic
  public fun provideEncryptor(): KeystoreEncryptor =
      Preconditions.checkNotNull(AesGcmKeyStoreEncryptorModule.provideEncryptor(),
      "Cannot return null from a non-@Nullable @Provides method")
}
