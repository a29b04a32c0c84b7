/*
 * Encrypts and decrypts byte arrays with AES-GCM, using a key taken from AesGcmSecretKeyProvider
 * at construction. encrypt lets the cipher pick a new IV and returns that IV followed by the
 * ciphertext and tag. decrypt splits that same layout back apart and rebuilds the GCM parameters
 * from the leading bytes. Both methods reinitialize the shared CipherDelegator on every call, so
 * encrypt and decrypt can alternate on one instance.
 */
package com.squareup.encryption;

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
  /**
   * The tag length in bits (16 bytes) that decrypt passes to GCMParameterSpec, covering the tag
   * doFinal appends in encrypt.
   */
  private static final int AUTH_TAG_LEN_BITS = 128;
  /**
   * The number of leading bytes decrypt treats as the IV; it must match the IV length the cipher
   * produces in encrypt, or the split lands in the wrong place.
   */
  private static final int AES_GCM_IV_LEN = 12;
  private static final String AES_GCM_NO_PADDING = "AES/GCM/NoPadding";

  private CipherDelegator cipher;
  private SecretKey secretKey;

  public AesGcmKeystoreEncryptor(AesGcmSecretKeyProvider provider)
      throws KeyStoreException, NoSuchAlgorithmException,
      UnrecoverableEntryException, InvalidAlgorithmParameterException, NoSuchPaddingException {
    // Fetches or creates the keystore key, then wraps an AES/GCM/NoPadding Cipher. Exceptions from
    // either step propagate to the caller, which AesGcmKeyStoreEncryptorModule catches.
    if (this.cipher == null || this.secretKey == null) {
      secretKey = provider.get();
      this.cipher = new CipherDelegator(Cipher.getInstance(AES_GCM_NO_PADDING));
    }
  }

  @Override public byte[] encrypt(byte[] input)
      throws BadPaddingException, IllegalBlockSizeException, InvalidKeyException {
    if (cipher == null) {
      throw new IllegalStateException("Not initialized: call cipherInit()");
    }
    // Initializing in ENCRYPT_MODE without parameters makes the cipher generate a new IV, which is
    // read back after init and before doFinal.
    cipher.init(Cipher.ENCRYPT_MODE, secretKey);

    byte[] iv = cipher.getIV();
    byte[] ciphertext = cipher.doFinal(input);

    // Output is the IV followed by the ciphertext.
    ByteBuffer buf = ByteBuffer.allocate(iv.length + ciphertext.length);
    // For example, a 100-byte input gives 116 bytes of ciphertext plus tag, so with a 12-byte IV
    // the returned array is 128 bytes.
    buf.put(iv);
    buf.put(ciphertext);
    return buf.array();
  }

  @Override public byte[] decrypt(byte[] input)
      throws BadPaddingException, IllegalBlockSizeException, InvalidKeyException, InvalidAlgorithmParameterException {
    // Only inputs shorter than the IV return null; an 11-byte input returns null, while longer
    // input reaches doFinal, which throws if the tag does not verify.
    if (input.length < AES_GCM_IV_LEN) {
      // Truncated/corrupt input, return null to show that we didn't read the data
      return null;
    }
    ByteBuffer buf = ByteBuffer.wrap(input);

    byte[] iv = new byte[AES_GCM_IV_LEN];
    buf.get(iv, 0 /* starting offset */, iv.length);
    // Everything after the IV, ciphertext plus trailing tag, goes to doFinal; a 128-byte input
    // leaves 116 bytes here and yields 100 bytes of plaintext.
    byte[] ciphertext = new byte[buf.remaining()];
    buf.get(ciphertext);

    // The iv is the one stored in front of the ciphertext by encrypt().
    GCMParameterSpec decryptParams = new GCMParameterSpec(AUTH_TAG_LEN_BITS, iv); //NOLINT
    cipher.init(Cipher.DECRYPT_MODE, secretKey, decryptParams);
    return cipher.doFinal(ciphertext);
  }

  /*
   * Support to verify exception cases:
   */
  public void testOverrideCipherDelegator(CipherDelegator cipherDelegator) {
    // Replaces the cipher used by later encrypt and decrypt calls; the key stays the one obtained
    // at construction.
    this.cipher = cipherDelegator;
  }
}
