package com.squareup.encryption;

/**
 * Client-side encryption for data that is to be persisted, under the name this package's callers
 * import; the contract (and {@code CipherDelegator}) is
 * {@link com.squareup.posencryption.KeystoreEncryptor}'s.
 */
public interface KeystoreEncryptor extends com.squareup.posencryption.KeystoreEncryptor {
}
