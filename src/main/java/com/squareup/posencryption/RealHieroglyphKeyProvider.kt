/*
 * Supplies the symmetric IPEK keys (PAN, PIN and their HMAC variants) from the Android Keystore
 * and fetches them from the Hieroglyph backend when they are missing, expired or unreadable.
 * getIpekKey checks the expiration cache and the keystore, then falls back to provisionIpekKey.
 * That method creates an RSA wrapping key pair in the keystore and sends its public key,
 * attestation chain, a fresh ticket and a compatibility report to refreshKey.
 * importEncryptedHieroglyphKey then unwraps the returned keys under merchant-scoped aliases and
 * records their absolute expirations. The shared keyStore is set up once in init, and every other
 * method depends on it.
 */
package com.squareup.posencryption

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.security.keystore.WrappedKeyEntry
import androidx.annotation.VisibleForTesting
import com.squareup.appenginenamespacing.GlobalFileProvider
import com.squareup.cryptoattestation.compatibilitycheck.KeyProvisionCompatibilityChecker
import com.squareup.logging.RemoteLog
import com.squareup.ms.MinesweeperTicket
import com.squareup.ms.TicketWithNonce
import com.squareup.posencryption.HieroglyphKeyProvider.KEY_TYPE
import com.squareup.protos.client.flipper.SealedTicket
import com.squareup.protos.hieroglyph.AugmentedStatus.UserExperienceHint
import com.squareup.protos.hieroglyph.ClientPublicKey
import com.squareup.protos.hieroglyph.KeyScope
import com.squareup.protos.hieroglyph.RefreshKeyRequest
import com.squareup.protos.hieroglyph.RefreshKeyResponse
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.receiving.logFailure
import com.squareup.user.MaybeMerchantToken
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableEntryException
import java.security.cert.Certificate
import java.security.cert.CertificateEncodingException
import java.security.cert.CertificateException
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.stream.Collectors
import javax.crypto.SecretKey
import javax.inject.Inject
import javax.inject.Provider
import kotlin.time.Duration.Companion.minutes
import okio.ByteString
import okio.ByteString.Companion.toByteString

/**
 * Key aliases and the expiration cache are scoped by the token from merchantIdProvider. The three
 * TestWrapper collaborators exist so that keystore key generation and specs can be replaced.
 */
class RealHieroglyphKeyProvider @Inject constructor(
  hieroglyphService: HieroglyphService,
  msTicket: MinesweeperTicket,
  private val keyPairGeneratorTestWrapper: KeyPairGeneratorTestWrapper,
  private val keyGenAlgorithmParameterSpecTestWrapper: KeyGenAlgorithmParameterSpecTestWrapper,
  private val wrappedKeyAlgorithmParameterSpecTestWrapper:
  WrappedKeyAlgorithmParameterSpecTestWrapper,
  private val keyExpirationCache: HieroglyphKeyExpirationCache,
  @MaybeMerchantToken private val merchantIdProvider: Provider<String>,
  private val keyProvisionCompatibilityChecker: KeyProvisionCompatibilityChecker
) : HieroglyphKeyProvider {
  private val hieroglyph = hieroglyphService
  private val minesweeperTicket = msTicket

  /**
   * Assigned in init. If KeyStore.getInstance throws there, the property stays uninitialized, so
   * any later access throws UninitializedPropertyAccessException.
   */
  @VisibleForTesting lateinit var keyStore: KeyStore
  inner class UnknownKeyTypeException(keyTypeName: String) : Exception(
      "Unhandled key type: $keyTypeName"
  )
  inner class RequestFailureException(keyTypeName: String) : Exception(
      "Couldn't provision key material from backend: $keyTypeName"
  )

  /**
   * Built by bestAvailableException from the response's augmented status, so callers can show the
   * backend's hint and localized text.
   */
  class BackendDenyException(
    val uxHint: UserExperienceHint,
    val localizedTitle: String?,
    val localizedDescription: String?
  ) : Exception("ECR Key provisioning denied due to $localizedTitle")

  inner class KeyImportFailureException(keyAlias: String) : Exception(
      "Client-side key import failed for alias $keyAlias after server returned key successfully"
  )

  inner class KeyNotPresentException(keyAlias: String) : Exception(
      "Key not present for alias $keyAlias after re-provisioning"
  )

  /**
   * Delegates to KeyPairGenerator.getInstance with the given provider;
   * getWrappingKeyPairCertificate passes the keystore's own provider.
   */
  class KeyPairGeneratorTestWrapper {
    fun getInstance(algorithm: String, keystoreProvider: java.security.Provider?): KeyPairGenerator =
        KeyPairGenerator.getInstance(algorithm, keystoreProvider)
  }

  class KeyGenAlgorithmParameterSpecTestWrapper {

    /**
     * Describes an RSA key pair usable only for unwrapping imported keys: OAEP padding with
     * SHA-256, ECB mode, not StrongBox-backed, valid between start and end. The challenge comes
     * from start's string form, which makes the keystore attach an attestation chain to the key.
     */
    fun getKeyPairAlgorithmParameterSpec(
      start: Date,
      end: Date,
      keySize: Int,
      keyAlias: String
    ): KeyGenParameterSpec = KeyGenParameterSpec.Builder(
        keyAlias,
        KeyProperties.PURPOSE_WRAP_KEY
    )
        .setDigests(KeyProperties.DIGEST_SHA256)
        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
        .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
        .setIsStrongBoxBacked(false)
        .setKeySize(keySize)
        .setKeyValidityStart(start)
        .setKeyValidityEnd(end)
        .setAttestationChallenge(start.toString().toByteArray())
        .build()
  }

  class WrappedKeyAlgorithmParameterSpecTestWrapper {
    /**
     * Spec for the imported wrapped entry. keyAlias!! throws NullPointerException on null, though
     * the only caller passes WRAPPING_KEY_ALIAS.
     */
    fun getWrappedKeyAlgorithmParameterSpec(keySize: Int, keyAlias: String?): KeyGenParameterSpec =
        KeyGenParameterSpec.Builder(
            keyAlias!!,
            KeyProperties.PURPOSE_WRAP_KEY
        )
            .setDigests(KeyProperties.DIGEST_SHA256)
            .setKeySize(keySize)
            .build()
  }

  /**
   * Attempts to instantiate and load a [KeyStore]. If this fails, the error is logged and
   * future calls to [getIpekKey] should be expected to fail as well.
   */
  init {
    // Only the four listed exception types are logged and swallowed. Any other exception is
    // rethrown and fails construction.
    try {
      keyStore = KeyStore.getInstance("AndroidKeyStore")
      keyStore.load(null)
    } catch (e: Exception) {
      RemoteLog.w(e)
      when (e) {
        is KeyStoreException -> { /* anticipated */
        }
        is CertificateException -> { /* anticipated */
        }
        is IOException -> { /* anticipated */
        }
        is NoSuchAlgorithmException -> { /* anticipated */
        }
        else -> throw e
      }
    }
  }

  /**
   * Never contacts the backend: returns null unless hasValidKey confirms a recorded, unexpired
   * expiration and an existing alias. Every read failure is logged and then rethrown unchanged.
   */
  @Throws(UnrecoverableEntryException::class, NoSuchAlgorithmException::class, KeyStoreException::class)
  override fun getIpekKeyWithoutProvisioning(keyType: KEY_TYPE): SecretKey? {
    val ipekAlias = getKeyAliasFromType(keyType)

    return if (!hasValidKey(keyType))
      null
    else
      try {
        fetchIpekSecretKeyFromKeyStore(ipekAlias)
      } catch (e: Exception) {
        RemoteLog.w(e)
        when (e) {
          is UnrecoverableEntryException -> throw e
          is NoSuchAlgorithmException -> throw e
          is KeyStoreException -> throw e
          else -> throw e
        }
      }
  }

  /**
   *  Attempts to produce a wrapping key pair which we can use to receive a protected
   *  transport into our keystore. To do so, the following conditions must be met:
   *    - We must have a locally secured [KeyStore]
   *    - We must be able to generate a KeyPair matching our requirements above.
   */
  private fun getWrappingKeyPairCertificate(
    keySize: Int
  ): Certificate {
    // Deleting any previous pair makes each provisioning run produce a fresh key and a new
    // attestation certificate.
    if (keyStore.containsAlias(WRAPPING_KEY_ALIAS)) {
      keyStore.deleteEntry(WRAPPING_KEY_ALIAS)
    }
    // The validity window starts 7 days before now and ends 358 days after now (−7 then +365); if
    // today is day 100, it spans day 93 to day 458.
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.DAY_OF_MONTH, -7)
    val beginningOfTime = calendar.time
    calendar.add(Calendar.DAY_OF_MONTH, 365)
    val endOfTime = calendar.time

    val keyGenSpe =
      keyGenAlgorithmParameterSpecTestWrapper.getKeyPairAlgorithmParameterSpec(
          beginningOfTime,
          endOfTime,
          keySize,
          WRAPPING_KEY_ALIAS
      )

    val keyGenerator =
      keyPairGeneratorTestWrapper.getInstance(
          KeyProperties.KEY_ALGORITHM_RSA,
          keyStore.provider
      )
    // Generating through the keystore provider stores the pair under WRAPPING_KEY_ALIAS. The
    // returned pair is ignored and the certificate is read back from the keystore instead.
    keyGenerator.initialize(keyGenSpe)
    keyGenerator.generateKeyPair()

    return keyStore.getCertificate(WRAPPING_KEY_ALIAS)
  }

  /**
   * Attempts to import the key returned by [refreshKey] into the proper [KeyStore] alias.
   */
  private fun importEncryptedHieroglyphKey(r: RefreshKeyResponse): KeyImportResult {
    // The key size and alias must match the wrapping pair made by getWrappingKeyPairCertificate,
    // because the keystore unwraps each entry with that private key.
    val spec = wrappedKeyAlgorithmParameterSpecTestWrapper
        .getWrappedKeyAlgorithmParameterSpec(
            WRAPPING_KEY_SIZE,
            WRAPPING_KEY_ALIAS
        )

    // A response with no keys is turned into a BackendDenyException or a RequestFailureException,
    // depending on whether the status gives a hint.
    if (r.keys.isEmpty()) {
      throw bestAvailableException(r)
    }

    // Each key arrives encrypted to the wrapping public key and is decrypted inside the keystore
    // using RSA/ECB/OAEP. A missing key_ciphertext throws NullPointerException through the !!.
    r.keys
        .forEach { key ->
          val keyMetadata = WrappedKeyEntry(
              key.key_ciphertext!!.toByteArray(),
              WRAPPING_KEY_ALIAS,
              KeyProperties.KEY_ALGORITHM_RSA + "/" +
                  KeyProperties.BLOCK_MODE_ECB + "/" +
                  KeyProperties.ENCRYPTION_PADDING_RSA_OAEP,
              spec
          )

          // Any scope outside the four requested ones throws UnknownKeyTypeException and stops the
          // loop. Keys already imported in earlier iterations stay in the keystore.
          val localKeyAlias = when (key.key_scope) {
            KeyScope.ECR_PAN -> getKeyAliasFromType(KEY_TYPE.PAN_KEY)
            KeyScope.ECR_PIN -> getKeyAliasFromType(KEY_TYPE.PIN_KEY)
            KeyScope.ECR_PAN_HMAC -> getKeyAliasFromType(KEY_TYPE.HMAC_PAN_KEY)
            KeyScope.ECR_PIN_HMAC -> getKeyAliasFromType(KEY_TYPE.HMAC_PIN_KEY)
            else -> throw UnknownKeyTypeException(key.key_scope!!.name)
          }

          try {
            // The TTL is relative, so it is converted to an absolute time: a ttl of 3,600,000 at
            // now 1,000,000 is stored as 4,600,000. With no TTL nothing is recorded, so
            // hasValidKey reports false while getIpekKey still returns the stored key.
            keyStore.setEntry(localKeyAlias, keyMetadata, NO_KEY_PROTECTION_SPEC)
            key.key_ttl_millis?.let {
              keyExpirationCache.setExpiration(
                  localKeyAlias,
                  it + System.currentTimeMillis()
              )
            }
          } catch (e: KeyStoreException) {
            // Erase the report so it gets generated and sent again.
            keyProvisionCompatibilityChecker.deleteReport()
            RemoteLog.w(e)
            // The first failing setEntry ends the import. Keys imported before it remain, and
            // later keys are not attempted.
            return KeyImportResult.Failure(localKeyAlias)
          }
        }
    return KeyImportResult.Success
  }

  /**
   * @throws InvalidAlgorithmParameterException if the provided keyGenerator algorithm
   *  spec is not valid.
   * @throws RequestFailureException if the refresh key request fails
   * @throws BackendDenyException if the backend denied our IPEK request
   * @throws KeyImportFailureException if a returned key could not be imported
   */
  override fun provisionIpekKey() {
    // The wrapping pair must exist before the request, because the backend wraps keys to this
    // public key and the import step unwraps them with the same alias.
    val response = getWrappingKeyPairCertificate(WRAPPING_KEY_SIZE)

    val publicKeyByteString = response.publicKey.encoded.toByteString()

    // A certificate that fails to encode becomes an empty ByteString, so the list keeps one entry
    // per certificate in chain order.
    val certChain = Arrays.stream(keyStore.getCertificateChain(WRAPPING_KEY_ALIAS))
        .map {
          try {
            it.encoded.toByteString()
          } catch (e: CertificateEncodingException) {
            RemoteLog.w(e)
            ByteString.EMPTY
          }
        }.collect(Collectors.toList())

    // Asks for a ticket valid for 120 seconds (2.minutes.inWholeSeconds). When none is returned, a
    // TicketWithNonce around the zeroed EMPTY_TICKET is sent instead.
    val ticketWithNonce =
      minesweeperTicket.getFreshTicketWithNonce(2.minutes.inWholeSeconds.toInt()) ?: TicketWithNonce(
        EMPTY_TICKET
      )
    /**
     * Obtains an ECR compatibility report to be sent with the key provision request.
     */
    val compatibilityReport = keyProvisionCompatibilityChecker.getReport()
    // Copies the chipset, keymaster version and passed and failed check names into the proto that
    // travels with the request.
    val reportProto = RefreshKeyRequest.EcrCompatibilityReport.Builder()
        .chipset(compatibilityReport.chipSet)
        .keymaster_version(compatibilityReport.keymasterVersion.toLong())
        .succeeded_tests(compatibilityReport.succeedCheck.toList())
        .failed_tests(compatibilityReport.failedCheck.toList())
        .build()
    // Requests all four scopes in one call, so a single success can populate every alias that
    // getKeyAliasFromType produces.
    val result = hieroglyph.refreshKey(
        refreshKey = RefreshKeyRequest.Builder()
            .client_key(ClientPublicKey.Builder().public_key(publicKeyByteString)
                .attestation_certs(certChain)
                .build())
            .scopes(listOf(KeyScope.ECR_PAN, KeyScope.ECR_PIN, KeyScope.ECR_PAN_HMAC, KeyScope.ECR_PIN_HMAC))
            .ticket(ticketWithNonce.ticket)
            .nonce(ticketWithNonce.nonce)
            .compatibilityReport(reportProto)
            .build()
    ).blockingSuccessOrFailure()

    // On success, any import failure is turned into KeyImportFailureException, carrying the alias
    // that failed.
    if (result is SuccessOrFailure.HandleSuccess<*>) {
      val refreshKeyResponse = result.response as RefreshKeyResponse

      return when (val importResult = importEncryptedHieroglyphKey(refreshKeyResponse)) {
        is KeyImportResult.Success -> Unit
        is KeyImportResult.Failure -> throw KeyImportFailureException(importResult.keyAlias)
      }
    } else if (result is SuccessOrFailure.ShowFailure<*>) {
      result.logFailure("Provisioning IPEK keys")
      val received = result.received

      // A Rejected response still carries a RefreshKeyResponse whose status explains the denial.
      // Every other failure becomes a generic RequestFailureException.
      return if (received is ReceivedResponse.Okay.Rejected<*>) {
        throw bestAvailableException(received.response as RefreshKeyResponse)
      } else {
        throw RequestFailureException("Couldn't get a successful response")
      }
    } else {
      throw RequestFailureException("Unknown response")
    }
  }

  /**
   * Picks the first hint that is not NO_SUGGESTED_ACTION: [NO_SUGGESTED_ACTION, X] yields X, and
   * [NO_SUGGESTED_ACTION] alone yields NO_SUGGESTED_ACTION. A null status or an empty hint list
   * gives RequestFailureException instead.
   */
  private fun bestAvailableException(r: RefreshKeyResponse): Throwable {
    val augmentedStatus = r.status

    if (augmentedStatus == null || augmentedStatus.ux_hint.isEmpty()) {
      return RequestFailureException("No keys present in response and no reason given.")
    }

    val reason = augmentedStatus.ux_hint.firstOrNull {
      it != UserExperienceHint.NO_SUGGESTED_ACTION
    } ?: UserExperienceHint.NO_SUGGESTED_ACTION
    return BackendDenyException(
        reason, augmentedStatus.status?.localized_title,
        augmentedStatus.status?.localized_description
    )
  }

  /**
   * Entries are read with no protection parameter. A missing entry, or one that is not a secret
   * key, makes the cast throw.
   */
  private fun fetchIpekSecretKeyFromKeyStore(ipekAlias: String): SecretKey =
    (
        keyStore.getEntry(
            ipekAlias,
            NO_KEY_PROTECTION_SPEC
        ) as KeyStore.SecretKeyEntry
        ).secretKey

  /**
   * A null token becomes an empty suffix. For example, PAN_KEY with token "M1" maps to
   * "IPEK-pan-key-M1", so each merchant's keys use distinct aliases.
   */
  private fun getKeyAliasFromType(keyType: KEY_TYPE): String {
    val merchantToken = merchantIdProvider.get() ?: ""
    return when (keyType) {
      KEY_TYPE.PAN_KEY -> IPEK_PAN_ALIAS_PREFIX + merchantToken
      KEY_TYPE.PIN_KEY -> IPEK_PIN_ALIAS_PREFIX + merchantToken
      KEY_TYPE.HMAC_PAN_KEY -> IPEK_HMAC_PAN_ALIAS_PREFIX + merchantToken
      KEY_TYPE.HMAC_PIN_KEY -> IPEK_HMAC_PIN_ALIAS_PREFIX + merchantToken
    }
  }

  override fun getKeyExpiration(keyType: KEY_TYPE): Long? {
    return getKeyExpiration(getKeyAliasFromType(keyType))
  }

  private fun getKeyExpiration(keyAlias: String): Long? {
    return keyExpirationCache.getExpiration(keyAlias)
  }

  /**
   * A key counts as valid only when an expiration is recorded, lies in the future, and the
   * keystore still holds the alias.
   */
  override fun hasValidKey(keyType: KEY_TYPE): Boolean {
    val keyAlias = getKeyAliasFromType(keyType)
    val expiration = getKeyExpiration(keyAlias)
    return expiration != null && expiration > System.currentTimeMillis() &&
        keyStore.containsAlias(keyAlias)
  }

  /**
   * Returns the IPEK for [keyType], provisioning it from the backend when it is missing,
   * expired or unreadable.
   *
   *  @throws KeyStoreException The KeyStore refused our request to store or retrieve the key.
   *  @throws BackendDenyException the IPEK request was denied by our backend
   *  @throws RequestFailureException the IPEK request failed
   *  @throws KeyNotPresentException no usable key is present after provisioning
   */
  @Throws(
      KeyStoreException::class,
      InvalidAlgorithmParameterException::class,
      BackendDenyException::class,
      RequestFailureException::class
  )
  /**
   * Flow: delete the key if its recorded expiration has passed; try the stored key; otherwise
   * provision, then read the alias again. KeyNotPresentException is thrown only when that final
   * read yields nothing.
   */
  override fun getIpekKey(keyType: KEY_TYPE): SecretKey {
    val ipekAlias = getKeyAliasFromType(keyType)
    val now = System.currentTimeMillis()
    val expiration = getKeyExpiration(ipekAlias)
    // A missing expiration counts as not expired, so a stored key without a recorded TTL is still
    // returned.
    val expired = if (expiration != null && now > expiration) {
      // TTL is exceeded, remove the key for it to be re-provisioned
      if (keyStore.containsAlias(ipekAlias)) {
        keyStore.deleteEntry(ipekAlias)
      }
      true
    } else {
      false
    }
    // Read failures of the three listed types fall through to provisioning. Any other exception
    // propagates.
    if (keyStore.containsAlias(ipekAlias) && !expired) {
      try {
        return fetchIpekSecretKeyFromKeyStore(ipekAlias)
      } catch (e: Exception) {
        RemoteLog.w(e)
        when (e) {
          is UnrecoverableEntryException -> { /* fall through to re-provisioning */
          }
          is NoSuchAlgorithmException -> { /* fall through to re-provisioning */
          }
          is KeyStoreException -> { /* fall through to re-provisioning */
          }
          else -> throw e
        }
      }
    }

    // BackendDenyException and RequestFailureException propagate to the caller. The listed local
    // failures are swallowed, because a partial import may still have filled this alias.
    try {
      provisionIpekKey()
    } catch (e: Exception) {
      RemoteLog.w(e)
      when (e) {
        is InvalidAlgorithmParameterException -> { /* anticipated */
        }
        is NoSuchAlgorithmException -> { /* anticipated */
        }
        is KeyStoreException -> { /* anticipated */
        }
        is KeyImportFailureException -> { /* anticipated */
        }
        else -> throw e
      }
    }

    // The alias is checked again because provisioning may have imported it even when it threw.
    if (keyStore.containsAlias(ipekAlias)) {
      try {
        return fetchIpekSecretKeyFromKeyStore(ipekAlias)
      } catch (e: Exception) {
        RemoteLog.w(e)
        when (e) {
          is UnrecoverableEntryException -> { /* anticipated */
          }
          is NoSuchAlgorithmException -> { /* anticipated */
          }
          is KeyStoreException -> { /* anticipated */
          }
          else -> throw e
        }
      }
    }
    throw KeyNotPresentException(ipekAlias)
  }

  /**
   * Lets the import loop report the failing alias without throwing; provisionIpekKey maps Failure
   * to KeyImportFailureException.
   */
  sealed class KeyImportResult {
    object Success : KeyImportResult()
    data class Failure(val keyAlias: String) : KeyImportResult()
  }

  /**
   * Holds absolute expiration times in milliseconds per alias in memory, backed by
   * SharedPreferences. Only the four aliases built from the merchantId passed at construction are
   * preloaded; any other alias reads as null until setExpiration is called for it.
   */
  class HieroglyphKeyExpirationCache(
    globalFileProvider: GlobalFileProvider,
    merchantId: String?
  ) {

    private val keyExpirationsStorage: SharedPreferences = globalFileProvider
        .getGlobalSharedPreferences(
            KEY_EXPIRATIONS_STORAGE_NAME,
            Context.MODE_PRIVATE
        )

    private val keyExpirationsMemCache = mutableMapOf<String, Long?>()

    init {
      loadExpiration(IPEK_PAN_ALIAS_PREFIX + (merchantId ?: ""))
      loadExpiration(IPEK_PIN_ALIAS_PREFIX + (merchantId ?: ""))
      loadExpiration(IPEK_HMAC_PAN_ALIAS_PREFIX + (merchantId ?: ""))
      loadExpiration(IPEK_HMAC_PIN_ALIAS_PREFIX + (merchantId ?: ""))
    }

    private fun loadExpiration(keyAlias: String) {
      // An absent preference is cached as null rather than 0L, so getIpekKey treats the key as
      // having no expiration instead of as expired.
      if (keyExpirationsStorage.contains(keyAlias)) {
        keyExpirationsMemCache[keyAlias] =
          keyExpirationsStorage.getLong(keyAlias, 0L)
      } else {
        keyExpirationsMemCache[keyAlias] = null
      }
    }

    fun getExpiration(keyAlias: String) = keyExpirationsMemCache[keyAlias]

    /**
     * commit writes synchronously, and loadExpiration then copies the stored value back so memory
     * and storage agree.
     */
    fun setExpiration(keyAlias: String, expiration: Long) {
      val editor = keyExpirationsStorage.edit()
      editor.putLong(keyAlias, expiration)
      editor.commit()
      loadExpiration(keyAlias)
    }
  }

  companion object {
    const val WRAPPING_KEY_ALIAS = "ECR-wrapping-key"
    const val WRAPPING_KEY_SIZE = 2048
    const val IPEK_PAN_ALIAS_PREFIX = "IPEK-pan-key-"
    const val IPEK_PIN_ALIAS_PREFIX = "IPEK-pin-key-"
    const val IPEK_HMAC_PAN_ALIAS_PREFIX = "IPEK-hmac-pan-key-"
    const val IPEK_HMAC_PIN_ALIAS_PREFIX = "IPEK-hmac-pin-key-"
    private const val KEY_EXPIRATIONS_STORAGE_NAME = "ipek_key_expirations"

    /**
     * Null protection is used for both setEntry and getEntry, so keystore entries are stored and
     * read without a password.
     */
    @VisibleForTesting
    val NO_KEY_PROTECTION_SPEC: KeyStore.ProtectionParameter? = null

    /**
     * Fallback ticket with empty ciphertext and zero creation and expiration, sent when no fresh
     * ticket is available.
     */
    private val EMPTY_TICKET = SealedTicket.Builder().ciphertext(ByteString.EMPTY).expiration(0)
        .creation(0).build()
  }
}
