/*
 * Creates a fresh JCA Cipher or Mac on every call, with fixed algorithm strings, and wraps ciphers
 * in KeystoreEncryptor.CipherDelegator. A provider without one of these algorithms surfaces as the
 * declared getInstance exceptions.
 */
package com.squareup.posencryption

import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import javax.inject.Inject

/**
 * Use this class to get cipher and mac instances
 */
public class EncryptionOperatorFactory @Inject constructor() {
  @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
  public fun cipherWithPadding(): KeystoreEncryptor.CipherDelegator =
    KeystoreEncryptor.CipherDelegator(Cipher.getInstance("AES/CBC/PKCS7Padding"))

  /**
   * ECB without padding accepts only inputs whose length is a multiple of the 16-byte AES block.
   */
  @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
  public fun cipherNoPadding(): KeystoreEncryptor.CipherDelegator =
    KeystoreEncryptor.CipherDelegator(Cipher.getInstance("AES/ECB/NoPadding"))

  /**
   * The returned Mac is uninitialized and must be given a key with init before use.
   */
  @Throws(NoSuchAlgorithmException::class)
  public fun mac(): Mac = Mac.getInstance("HmacSHA256")
}
