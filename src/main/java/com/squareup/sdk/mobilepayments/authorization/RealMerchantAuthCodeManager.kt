package com.squareup.sdk.mobilepayments.authorization

import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.posencryption.CryptoKeyAdapter
import com.squareup.posencryption.CryptoPrimitive
import com.squareup.posencryption.HmacSha256Generator
import com.squareup.sdk.mobilepayments.account.status.MerchantLocationInfo.MerchantKey
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics

import java.security.InvalidKeyException

import javax.inject.Inject
import javax.inject.Provider

import okio.ByteString.Companion.decodeBase64

import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * `RealMerchantAuthCodeManager` returns either HMAC Primitive instances when the merchant
 * key is valid and unexpired, or null in all other scenarios. Because the Merchant Key can
 * change, this class checks for updates on every request for a generator.
 *
 * @suppress
 */
@ContributesBinding(scope = LoggedInScope::class)
@SingleIn(LoggedInScope::class)
class RealMerchantAuthCodeManager @Inject constructor(
  private val analytics: MobilePaymentsSdkAnalytics,
  @MerchantKeyProvider val merchantKeyProvider: Provider<MerchantKey>
) : MerchantAuthCodeManager {

  /**
   * Cached generator, cleared whenever the key's masterKeyId changes or the generator reports
   * itself expired.
   */
  private var generator: CryptoPrimitive<MerchantKey>? = null
  private var merchantKey: MerchantKey? = null

  override val authCodeGenerator: CryptoPrimitive<MerchantKey>?
    @Throws(InvalidKeyException::class)
    @Synchronized get() {
    // Refreshes the key first, so a rotated key drops the cached generator before the expiry
    // check.
    updateMerchantKey()
    if (generator?.isExpired == false) {
      return generator
    }

    // unset authCodeGenerator if expired
    generator = null
    val currentKey = merchantKey
    // If the provider returned null or an empty key, the previously stored key, if any, stays in
    // use.
    if (currentKey != null) {
      generator = HmacSha256Generator(currentKey, MERCHANT_KEY_ADAPTER)
    } else {
      analytics.logEvent(MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkInvalidMerchantKey)
    }
    return generator
  }

  private fun updateMerchantKey() {
    val providedMerchantKey = merchantKeyProvider.get()
    // An absent key is logged and the stored key is left unchanged.
    if (providedMerchantKey == null) {
      // No key was provided.
      analytics.logEvent(MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkInvalidMerchantKey)
      return
    }

    // An empty raw key is logged separately from an absent key and is never stored.
    if (providedMerchantKey.rawKey.isEmpty()) {
      analytics.logEvent(MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkBadMerchantKey)
      return
    }

    // The stored key is replaced when it does not exist or its masterKeyId differs
    if (merchantKey?.masterKeyId == providedMerchantKey.masterKeyId) {
      // Key is the same, no action to take
      return
    }
    // Dropping the generator forces the next request to build one from the new key.
    merchantKey = providedMerchantKey
    generator = null
  }

  companion object {
    private val MERCHANT_KEY_ADAPTER: CryptoKeyAdapter<MerchantKey> = object : CryptoKeyAdapter<MerchantKey> {
      override fun getRawKey(key: MerchantKey): ByteArray {
        // Expects base64 text; input that does not decode throws here because of the non-null
        // assertion.
        return key.rawKey.decodeBase64()!!.toByteArray()
      }

      override fun getKeyId(key: MerchantKey): String? {
        return null
      }

      // Always reports the key as unexpired, so a generator is rebuilt only when masterKeyId
      // changes.
      override fun isExpired(key: MerchantKey): Boolean {
        return false
      }
    }
  }
}
