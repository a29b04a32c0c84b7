/*
 * Manages RSA wrapping keys in the Android Keystore and builds and imports securely wrapped
 * symmetric keys, with every method going through one lazily loaded KeyStore held in keyStore. The
 * expected order is generateKey to create the "test-wrapping-key" pair, then wrapKey to encrypt a
 * key under its public half, then importKey, which names that same alias as the unwrapping key.
 * getKeyMasterVersion reads the keymaster version from that pair's attestation certificate,
 * creating the pair if absent, and getSecretKey reads an imported key back.
 */
package com.squareup.cryptoattestation.compatibilitycheck

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.security.keystore.SecureKeyImportUnavailableException
import android.security.keystore.WrappedKeyEntry
import com.squareup.cryptoattestation.attestation.ParsedAttestationRecord
import java.io.ByteArrayInputStream
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.DEROctetString
import org.bouncycastle.asn1.DERSequence

object KeyStoreCipherUtilities {
  private const val ANDROID_KEY_STORE = "AndroidKeyStore"
  /**
   * Cached keystore, filled on the first call to getAndroidKeyStoreInstance; setting it back to
   * null makes the next call load a fresh instance.
   */
  internal var keyStore: KeyStore? = null

  /**
   * Synchronized so concurrent first calls create and load only one instance; load(null, null)
   * must run before the keystore answers any query.
   */
  @Synchronized
  @Throws(GeneralSecurityException::class, IOException::class)
  fun getAndroidKeyStoreInstance(): KeyStore {
    if (keyStore == null) {
      keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
      keyStore!!.load(null, null)
    }
    return keyStore!!
  }

  @Throws(GeneralSecurityException::class, IOException::class)
  fun generateKey(): KeyPair {
    // Uses the alias that importKey and getKeyMasterVersion expect.
    return generateKey(2048, "test-wrapping-key")
  }

  @Throws(GeneralSecurityException::class, IOException::class)
  fun generateKey(
    keySize: Int,
    alias: String
  ): KeyPair {
    val keyStore = getAndroidKeyStoreInstance()

    // Replace any existing key under this alias.
    if (keyStore.containsAlias(alias)) {
      keyStore.deleteEntry(alias)
    }
    // The key is valid from now until 365 days later.
    val calendar = Calendar.getInstance()
    val startDate = calendar.time
    calendar.add(Calendar.DATE, 365)
    val endDate = calendar.time
    val keyPairGenerator = KeyPairGenerator.getInstance(
        KeyProperties.KEY_ALGORITHM_RSA,
        keyStore.provider
    )
    // Only the wrap-key purpose is set, with OAEP padding, SHA-256 and ECB, matching the
    // "RSA/ECB/OAEPPadding" transformation that importKey names.
    val keyGenParameterSpec = KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_WRAP_KEY).apply {
      setDigests(KeyProperties.DIGEST_SHA256)
      setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
      setBlockModes(KeyProperties.BLOCK_MODE_ECB)
      // disable StrongBox
      setIsStrongBoxBacked(false)
      setKeySize(keySize)
      setKeyValidityStart(startDate)
      setKeyValidityEnd(endDate)
      // The challenge is the bytes of the start date's toString, so it changes with generation
      // time and ends up in the attestation certificate.
      setAttestationChallenge(startDate.toString().toByteArray())
    }.build()
    keyPairGenerator.initialize(keyGenParameterSpec)
    return keyPairGenerator.generateKeyPair()
  }

  @Throws(GeneralSecurityException::class, IOException::class)
  fun getKeyMasterVersion(): Int {
    val keyStore = getAndroidKeyStoreInstance()
    val keyAlias = "test-wrapping-key"
    if (!keyStore.containsAlias(keyAlias)) {
      generateKey(2048, keyAlias)
    }
    // Index 0 is the key's own leaf certificate, which carries the attestation data; it is
    // re-parsed through an X.509 factory to get an X509Certificate for the parser.
    val certificates = keyStore.getCertificateChain(keyAlias)

    val certificateFactory = CertificateFactory.getInstance("X.509")
    val certificate =
      certificateFactory.generateCertificate(ByteArrayInputStream(certificates[0].encoded)) as X509Certificate
    val parsedAttestationRecord = ParsedAttestationRecord.createParsedAttestationRecord(certificate)
    return parsedAttestationRecord.keymasterVersion
  }

  @Throws(GeneralSecurityException::class, IOException::class)
  fun getSecretKey(keyAlias: String): SecretKey {
    val keyStore = getAndroidKeyStoreInstance()

    if (!keyStore.containsAlias(keyAlias)) {
      throw GeneralSecurityException("Key $keyAlias missing")
    }

    val entry = keyStore.getEntry(keyAlias, null) ?: throw GeneralSecurityException(
        "Key $keyAlias is null"
    )
    // Throws ClassCastException if the alias holds a non-secret entry, such as the RSA wrapping
    // key pair.
    val secretKeyEntry = entry as KeyStore.SecretKeyEntry
    return secretKeyEntry.secretKey
  }

  /** Builds the DER-encoded wrapped key structure used for secure key import. */
  @Throws(GeneralSecurityException::class, IOException::class)
  fun wrapKey(
    keyPair: KeyPair,
    keyDescription: AndroidKeyDescription,
    transportKey: ByteArray,
    contentKey: ByteArray
  ): ByteArray {
    // The transport key is encrypted with the wrapping public key and then used as an AES key, so
    // it must be 16, 24 or 32 bytes or the AES init throws.
    val cipher = Cipher.getInstance("RSA/ECB/OAEPPadding")
    cipher.init(
        Cipher.ENCRYPT_MODE,
        keyPair.public, AndroidKeyParameters.TRANSPORT_WRAPPING_PARAMS
    )
    val encryptedTransportKey = cipher.doFinal(transportKey)
    val secretKeyCipher = Cipher.getInstance("AES/GCM/NoPadding")
    val transportKeySpec = SecretKeySpec(transportKey, "AES")

    // No IV is supplied, so the cipher generates one and it is read back afterwards; the key
    // description's encoding is authenticated as AAD, so the description placed in the sequence
    // must match it or the GCM tag check fails.
    secretKeyCipher.init(Cipher.ENCRYPT_MODE, transportKeySpec)
    secretKeyCipher.updateAAD(keyDescription.encoded)
    val encryptedPayload = secretKeyCipher.doFinal(contentKey)
    val iv = secretKeyCipher.iv
    val encodedRealKey = WrappedRealKey(iv, encryptedPayload)
    // Field order is fixed: version, encrypted transport key, IV, key description, encrypted key,
    // GCM tag.
    val v = ASN1EncodableVector()
    v.add(ASN1Integer(0L)) // version 0
    v.add(DEROctetString(encryptedTransportKey))
    v.add(DEROctetString(encodedRealKey.iv))
    v.add(keyDescription.instance)
    v.add(DEROctetString(encodedRealKey.getEncryptedKey()))
    v.add(DEROctetString(encodedRealKey.getGcmTag()))

    return DERSequence(v).getEncoded("DER")
  }

  internal class WrappedRealKey internal constructor(
    val iv: ByteArray,
    private val ciphertext: ByteArray
  ) {
    /**
     * GCM output is the ciphertext followed by a tag taken here as 16 bytes; a 48-byte output for
     * a 32-byte content key splits into 32 key bytes and a 16-byte tag, and output shorter than 16
     * bytes makes both copies throw.
     */
    private val keySize: Int = ciphertext.size - 16

    fun getEncryptedKey(): ByteArray {
      return ciphertext.copyOfRange(0, keySize)
    }

    fun getGcmTag(): ByteArray {
      return ciphertext.copyOfRange(keySize, ciphertext.size)
    }
  }

  @Throws(
      GeneralSecurityException::class,
      IOException::class,
      SecureKeyImportUnavailableException::class
  )
  fun importKey(
    wrappedKey: ByteArray,
    keyAlias: String?
  ) {
    val keyStore = getAndroidKeyStoreInstance()
    // The spec describes the existing "test-wrapping-key" used for unwrapping, so that pair must
    // already have been created by generateKey.
    val parameterSpec = KeyGenParameterSpec.Builder(
        "test-wrapping-key",
        KeyProperties.PURPOSE_WRAP_KEY
    ).run {
      setDigests(KeyProperties.DIGEST_SHA256)
      setKeySize(2048)
      build()
    }
    // May throw SecureKeyImportUnavailableException where the device has no secure import support.
    keyStore.setEntry(
        keyAlias,
        WrappedKeyEntry(wrappedKey, "test-wrapping-key", "RSA/ECB/OAEPPadding", parameterSpec),
        null
    )
  }

  /**
   * Thin wrappers over the JCA factories with default provider selection.
   */
  @Throws(GeneralSecurityException::class)
  fun getCipherInstance(algorithm: String): Cipher {
    return Cipher.getInstance(algorithm)
  }

  @Throws(GeneralSecurityException::class)
  fun getMACInstance(algorithm: String): Mac {
    return Mac.getInstance(algorithm)
  }
}
