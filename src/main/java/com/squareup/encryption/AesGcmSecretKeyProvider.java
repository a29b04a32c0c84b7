/*
 * Hands out the AES secret key stored under one alias in a named KeyStore, creating it on first
 * use. The constructor obtains and loads the keystore. get() then either reads the existing
 * SecretKeyEntry or calls generateKey, which asks the keystore's own provider to create an
 * encrypt/decrypt GCM key under that alias. Since the new key is stored there, later get() calls
 * with the same alias return it.
 */
package com.squareup.encryption;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import shadow.timber.log.Timber;

public class AesGcmSecretKeyProvider {
  // No protection parameter is used when reading the key entry.
  private static final KeyStore.ProtectionParameter NO_KEY_PROTECTION_SPEC = null;

  /**
   * Loaded once in the constructor and then queried by every get() call.
   */
  private final KeyStore keyStore;
  private final String keyAlias;

  public AesGcmSecretKeyProvider(String keyStoreType, String keyAlias)
      throws IOException, KeyStoreException, CertificateException, NoSuchAlgorithmException {
    keyStore = KeyStore.getInstance(keyStoreType);
    Timber.d("This is what the keystore looks like: " + keyStore.toString());
    this.keyAlias = keyAlias;
    // load(null) must run before containsAlias or getEntry are used, because an unloaded KeyStore
    // throws KeyStoreException from those calls.
    this.keyStore.load(null /* param */);
  }

  public SecretKey get() throws UnrecoverableEntryException, NoSuchAlgorithmException,
      KeyStoreException, InvalidAlgorithmParameterException {
    // The cast assumes the alias holds a secret-key entry; any other entry type under the same
    // alias throws ClassCastException.
    if (keyStore.containsAlias(keyAlias)) {
      // Reuse the secret key already in the keystore.
      return ((KeyStore.SecretKeyEntry) keyStore.getEntry(keyAlias, NO_KEY_PROTECTION_SPEC))
          .getSecretKey();
    } else {
      return generateKey();
    }
  }

  private SecretKey generateKey()
      throws InvalidAlgorithmParameterException, NoSuchAlgorithmException {
    // Passing the keystore's provider makes the generator create and store the key inside that
    // keystore instead of returning an in-memory key.
    final KeyGenerator keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,
        keyStore.getProvider());
    // The alias and purposes restrict the key to GCM with no padding, matching the
    // AES/GCM/NoPadding cipher in AesGcmKeystoreEncryptor.
    KeyGenParameterSpec keyGenSpec = new KeyGenParameterSpec.Builder(keyAlias,
        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
        //  No need to add any padding since GCM behaves like stream cipher.
        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
        .build();
    keyGen.init(keyGenSpec);

    return keyGen.generateKey();
  }
}
