/*
 * Dagger factory for RealPayloadEncrypter. create only stores the four providers, and get builds a
 * new instance from them on each call. newInstance lets callers build one from already-resolved
 * values.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.payment.offline.QueuebertPaymentEncrypter
import com.squareup.sdk.mobilepayments.authorization.MerchantAuthCodeManager
import dagger.internal.Factory
import javax.inject.Provider

internal class RealPayloadEncrypter_Factory(
  private val paymentPayloadToRequestConverter: Provider<PaymentPayloadToRequestConverter>,
  private val authCodeManager: Provider<MerchantAuthCodeManager>,
  private val encrypter: Provider<QueuebertPaymentEncrypter>,
  private val encryptionKeyProvider: Provider<String?>,
) : Factory<RealPayloadEncrypter> {
  /**
   * The converter, auth manager and encrypter are resolved once here, but the key provider is
   * passed on as is, so the token is looked up at each encryption rather than at construction.
   */
  public override fun `get`(): RealPayloadEncrypter = newInstance(
    paymentPayloadToRequestConverter = paymentPayloadToRequestConverter.get(),
    authCodeManager = authCodeManager.get(),
    encrypter = encrypter.get(),
    encryptionKeyProvider = encryptionKeyProvider
  )

  public companion object {
    @JvmStatic
    public fun create(
      paymentPayloadToRequestConverter: Provider<PaymentPayloadToRequestConverter>,
      authCodeManager: Provider<MerchantAuthCodeManager>,
      encrypter: Provider<QueuebertPaymentEncrypter>,
      encryptionKeyProvider: Provider<String?>,
    ): RealPayloadEncrypter_Factory = RealPayloadEncrypter_Factory(paymentPayloadToRequestConverter,
        authCodeManager, encrypter, encryptionKeyProvider)

    @JvmStatic
    public fun newInstance(
      paymentPayloadToRequestConverter: PaymentPayloadToRequestConverter,
      authCodeManager: MerchantAuthCodeManager,
      encrypter: QueuebertPaymentEncrypter,
      encryptionKeyProvider: Provider<String?>,
    ): RealPayloadEncrypter = RealPayloadEncrypter(paymentPayloadToRequestConverter, authCodeManager,
        encrypter, encryptionKeyProvider)
  }
}
