package com.squareup.encryption;

/**
 * The {@link KeystoreEncryptor} used where the keystore cannot be: stores payloads as given, as
 * {@link com.squareup.posencryption.NoKeystoreEncryptor} does.
 */
public class NoKeystoreEncryptor extends com.squareup.posencryption.NoKeystoreEncryptor
    implements KeystoreEncryptor {
}
