package com.squareup.posencryption;

/**
 * A fake implementation of an {@link KeystoreEncryptor} that performs no
 * cryptographic operations on any payload given to this encryptor.
 */
public class NoKeystoreEncryptor implements KeystoreEncryptor {
  /**
   * Performs no encryption on the payload.
   * @param payload the data to be 'encrypted'.
   * @return the 'encrypted' data, in this case: the same {@code payload} given as a parameter.
   */
  @Override public byte[] encrypt(byte[] payload) {
    // Returns the same array instance, so later changes by the caller show up in the result.
    return payload;
  }

  /**
   * Performs no decryption on the payload.
   * @param payload the data to be 'decrypted'.
   * @return the 'decrypted' data, in this case: the same {@code payload} given as a parameter.
   */
  @Override public byte[] decrypt(byte[] payload) {
    return payload;
  }
}
