package com.squareup.posencryption;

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

import logcat.LogPriority;
import logcat.LogcatKt;

/**
 * Keystore-agnostic secret key provider using the AES/GCM algorithm.
 * The properties of this custom key provider are the following:
 *  - no biometrics
 *  - no prompt for authorization
 *  - no requirement to have a secure lock screen
 *
 * TODO: allow overriding AesGcmSecretKeyProvider properties
 */
public class AesGcmSecretKeyProvider {
  /**
   * No per-entry password is passed, because these keystore entries carry no protection parameter.
   */
  private static final KeyStore.ProtectionParameter NO_KEY_PROTECTION_SPEC = null;

  private final KeyStore keyStore;
  private final String keyAlias;

  public AesGcmSecretKeyProvider(String keystoreProvider,
      String keyAlias) throws IOException, KeyStoreException, CertificateException,
      NoSuchAlgorithmException {
    this.keyStore = KeyStore.getInstance(keystoreProvider);
    LogcatKt.logcat("AesGcmSecretKeyProvider", LogPriority.DEBUG, () -> "This is what the keystore looks like: " + this.keyStore.toString());
    this.keyAlias = keyAlias;

    // A keystore must be loaded before use. Passing null loads it with no input stream or
    // password.
    keyStore.load(null);
  }

  public SecretKey get() throws UnrecoverableEntryException, NoSuchAlgorithmException,
      KeyStoreException, InvalidAlgorithmParameterException {
    // The key is made once per alias and reused afterwards. Generating a new one would make
    // earlier ciphertext unreadable.
    if (keyStore.containsAlias(keyAlias)) {

      // the keystore already has the alias registered
      return fetchKey();
    } else {

      // generate a new key
      return generateKey();
    }
  }

  private SecretKey fetchKey() throws UnrecoverableEntryException, NoSuchAlgorithmException,
      KeyStoreException {

    // fetch key
    KeyStore.SecretKeyEntry keyEntry = (KeyStore.SecretKeyEntry) keyStore.getEntry(keyAlias,
        NO_KEY_PROTECTION_SPEC);
    return keyEntry.getSecretKey();
  }

  private SecretKey generateKey() throws InvalidAlgorithmParameterException,
      NoSuchAlgorithmException {
    // Using the keystore's own provider makes the generated key land in that keystore under the
    // alias.
    KeyGenerator keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,
        keyStore.getProvider());
    // Purposes, block mode and padding must match the "AES/GCM/NoPadding" transformation used by
    // AesGcmKeystoreEncryptor, or that cipher's init rejects the key.
    KeyGenParameterSpec.Builder keyGenParameterSpec = new KeyGenParameterSpec.Builder(
        keyAlias,
        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE);

    keyGen.init(keyGenParameterSpec.build());
    return keyGen.generateKey();
  }
}
