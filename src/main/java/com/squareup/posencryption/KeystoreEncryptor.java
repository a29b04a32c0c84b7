package com.squareup.posencryption;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

/**
 * Client-side encryption mechanism for data that is to be persisted.
 */
public interface KeystoreEncryptor {
  /**
   * Given a {@code plaintext} byte array, returns an encrypted representation of it, suitable for
   * persistance.
   *
   * @param plaintext (of any bytes) to be encrypted.
   * @return ciphertext an encrypted byte array that can only be reversed back into the original
   * {@code plaintext} with a {@link #decrypt(byte[])} call.
   */
  byte[] encrypt(byte[] plaintext)
      throws BadPaddingException, IllegalBlockSizeException, InvalidKeyException,
      InvalidAlgorithmParameterException;

  /**
   * Given a encrypted {@code ciphertext} byte array, returns the decrypted data of it.
   *
   * @param ciphertext (of any bytes) to be decrypted.
   * @return plaintext a decrypted byte array that represents the original data that was encrypted,
   * if the ciphertext was not tampered with.
   */
  byte[] decrypt(byte[] ciphertext)
      throws BadPaddingException, IllegalBlockSizeException, InvalidAlgorithmParameterException,
      InvalidKeyException;

  /**
   * Delegates to the Cipher passed to its constructor, so that it can be replaced in tests.
   */
  class CipherDelegator {

    private final Cipher cipher;

    public CipherDelegator(Cipher cipher) {
      this.cipher = cipher;
    }

    /**
     * Encrypt-mode init with no parameters lets the cipher generate its own IV, which getIV then
     * returns.
     */
    public void init(int opmode, Key key) throws InvalidKeyException {
      cipher.init(opmode, key);
    }

    public void init(int opmode, Key key, AlgorithmParameterSpec params) throws
        InvalidAlgorithmParameterException, InvalidKeyException {
      cipher.init(opmode, key, params);
    }

    /**
     * Returns null until the cipher has been initialised.
     */
    public byte[] getIV() {
      return cipher.getIV();
    }

    public byte[] doFinal(byte[] payload) throws BadPaddingException, IllegalBlockSizeException {
      return cipher.doFinal(payload);
    }
  }
}
