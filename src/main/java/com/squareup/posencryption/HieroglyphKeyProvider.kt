package com.squareup.posencryption

import java.security.InvalidAlgorithmParameterException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableEntryException
import javax.crypto.SecretKey

/**
 * Provides the ability to generate, fetch Hieroglyph keys and provision them to
 * onboard the terminal
 */
interface HieroglyphKeyProvider {

  /**
   * The fetch worker checks all four types together; a key set counts as ready only if every one
   * is valid.
   */
  enum class KEY_TYPE {
    PIN_KEY,
    PAN_KEY,
    HMAC_PAN_KEY,
    HMAC_PIN_KEY
  }

  /**
   * Terminal is provisioned with a set of keys obtained via a BIP process with a service running
   * on the backend. The backend service holds the BDK necessary to generate the IPEK.
   *
   * Upon first use, this method will determine if the terminal requires provisioning, forcing the
   * process to be ran where necessary.
   *
   * This operation is not atomic and has multiple sub operations. When the result of this
   * function is null - a single unrecoverable error occurred and manual
   * intervention is required to recover.
   *
   * @param dukptStorageKeyIndex - Storage location for the IPEK
   */
  @Throws(
    RealHieroglyphKeyProvider.BackendDenyException::class,
    RealHieroglyphKeyProvider.KeyImportFailureException::class,
    RealHieroglyphKeyProvider.RequestFailureException::class,
    InterruptedException::class,
    InvalidAlgorithmParameterException::class,
    NoSuchAlgorithmException::class,
    UnrecoverableEntryException::class
  )
  /**
   * A null result means an unrecoverable error that needs manual intervention. Thrown exceptions
   * cover backend denial, import or request failure, interruption and keystore errors.
   */
  fun getIpekKey(dukptStorageKeyIndex: KEY_TYPE): SecretKey?

  @Throws(NoSuchAlgorithmException::class, UnrecoverableEntryException::class)
  fun getIpekKeyWithoutProvisioning(keyType: KEY_TYPE): SecretKey?

  /**
   * Provides the keys expiration time
   * @param dukptStorageKeyIndex - Storage location for the IPEK
   */
  fun getKeyExpiration(dukptStorageKeyIndex: KEY_TYPE): Long?

  /**
   * Checks the cached key hasn't expired
   *
   * @param dukptStorageKeyIndex - Storage location for the IPEK
   */
  fun hasValidKey(dukptStorageKeyIndex: KEY_TYPE) : Boolean

  /**
   * Blocking call. The fetch worker runs it inside runInterruptible and reports any exception as a
   * key error state.
   */
  fun provisionIpekKey()
}
