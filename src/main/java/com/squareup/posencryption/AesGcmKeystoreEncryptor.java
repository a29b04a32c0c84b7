/*
 * Encrypts and decrypts byte arrays with AES-GCM under a key obtained from
 * AesGcmSecretKeyProvider, wrapping the Cipher in a CipherDelegator that tests can swap. encrypt
 * lets the cipher choose the IV and emits [iv | ciphertext with tag]; decrypt splits off the first
 * 12 bytes as the IV and verifies a 128-bit tag. One cipher is reused and re-initialised on every
 * call, so calls on a shared instance must not overlap.
 */
package com.squareup.posencryption;

import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public class AesGcmKeystoreEncryptor implements KeystoreEncryptor {
  private static final String AES_GCM_NO_PADDING = "AES/GCM/NoPadding";
  private static final int AUTH_TAG_LEN_BITS = 128;
  private static final int AES_GCM_IV_LEN = 12;
  private CipherDelegator cipher;
  private SecretKey secretKey;

  public AesGcmKeystoreEncryptor(AesGcmSecretKeyProvider secretKeyProvider)
      throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException,
      InvalidAlgorithmParameterException, NoSuchPaddingException {
    // Both fields are still null during construction, so this block always runs.
    if (cipher == null || secretKey == null) {
      secretKey = secretKeyProvider.get();

      Cipher cipherInstance = Cipher.getInstance(AES_GCM_NO_PADDING);
      this.cipher = new CipherDelegator(cipherInstance);
    }
  }

  @Override public byte[] encrypt(byte[] payload)
      throws BadPaddingException, IllegalBlockSizeException, InvalidKeyException {
    if (cipher == null) {
      throw new IllegalStateException("Not initialized: call cipherInit()");
    }

    // ingredients
    cipher.init(Cipher.ENCRYPT_MODE, secretKey);
    // Initialising without parameters makes the provider generate the IV, which is read back so it
    // can be stored; decrypt assumes it is AES_GCM_IV_LEN (12) bytes long.
    byte[] iv = cipher.getIV();
    // GCM appends the 16-byte tag to the output, so a 5-byte payload yields 21 bytes here and 33
    // bytes after the IV is prepended.
    byte[] cipherText = cipher.doFinal(payload);

    // serving: [iv + data]
    ByteBuffer ciphertextBuffer = ByteBuffer.allocate(iv.length + cipherText.length);
    ciphertextBuffer.put(iv);
    ciphertextBuffer.put(cipherText);
    // The buffer was allocated to the exact total, so its backing array is fully filled.
    return ciphertextBuffer.array();
  }

  @Override public byte[] decrypt(byte[] payload) throws BadPaddingException,
      IllegalBlockSizeException, InvalidKeyException, InvalidAlgorithmParameterException {
    // Inputs shorter than an IV return null instead of throwing; an input of exactly 12 bytes
    // passes with an empty ciphertext, which is left to doFinal.
    if (payload.length < AES_GCM_IV_LEN) {
      return null;
    }

    // unwrap the Ciphertext, format: [iv + data]
    ByteBuffer ctBuffer = ByteBuffer.wrap(payload);
    byte[] iv = new byte[AES_GCM_IV_LEN];
    ctBuffer.get(iv, 0, iv.length);
    // The remainder holds both the ciphertext and its trailing tag.
    byte[] ciphertext = new byte[ctBuffer.remaining()];
    ctBuffer.get(ciphertext);

    // decrypt
    GCMParameterSpec paramSpec = new GCMParameterSpec(AUTH_TAG_LEN_BITS, iv);
    // A wrong key or altered bytes make doFinal throw an AEADBadTagException, a
    // BadPaddingException, rather than return data.
    cipher.init(Cipher.DECRYPT_MODE, secretKey, paramSpec);

    return cipher.doFinal(ciphertext);
  }

  /**
   * Swaps only the delegator; the secret key obtained at construction stays in use.
   */
  public void testOverrideCipherDelegator(CipherDelegator newCipherDelegator) {
    cipher = newCipherDelegator;
  }
}
