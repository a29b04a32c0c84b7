/*
 * Exposes AesGcmKeyStoreEncryptorModule.provideEncryptor as a stateless, shared factory. Every
 * get() reruns the Build checks and key setup, and a null result is rejected by checkNotNull.
 */
package com.squareup.encryption;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AesGcmKeyStoreEncryptorModule_ProvideEncryptorFactory implements Factory<KeystoreEncryptor> {
  @Override
  public KeystoreEncryptor get() {
    return provideEncryptor();
  }

  public static AesGcmKeyStoreEncryptorModule_ProvideEncryptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Because the module method catches its own exceptions, this call returns either an AES-GCM or a
   * no-keystore encryptor.
   */
  public static KeystoreEncryptor provideEncryptor() {
    return Preconditions.checkNotNull(AesGcmKeyStoreEncryptorModule.provideEncryptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder initializes the single factory instance lazily on the first create() call.
   */
  private static final class InstanceHolder {
    private static final AesGcmKeyStoreEncryptorModule_ProvideEncryptorFactory INSTANCE = new AesGcmKeyStoreEncryptorModule_ProvideEncryptorFactory();
  }
}
