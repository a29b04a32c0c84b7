/*
 * Dagger factory for RealPaymentPayloadToRequestConverter. create stores the providers, get builds
 * a new converter from them on each call, and newInstance takes the headers already resolved.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.http.SquareHeaders
import com.squareup.settings.QueuebertStoreAndForwardUserCredential
import dagger.internal.Factory
import javax.inject.Provider

internal class RealPaymentPayloadToRequestConverter_Factory(
  private val oAuthTokenProvider: Provider<String?>,
  private val userCredentialProvider: Provider<QueuebertStoreAndForwardUserCredential?>,
  private val headers: Provider<SquareHeaders>,
) : Factory<RealPaymentPayloadToRequestConverter> {
  /**
   * Token and credential providers are handed over unresolved, so each getPaymentRequest reads
   * current values, while the headers object is resolved once, when the converter is built.
   */
  public override fun `get`(): RealPaymentPayloadToRequestConverter = newInstance(
    oAuthTokenProvider = oAuthTokenProvider,
    userCredentialProvider = userCredentialProvider,
    headers = headers.get()
  )

  public companion object {
    @JvmStatic
    public fun create(
      oAuthTokenProvider: Provider<String?>,
      userCredentialProvider: Provider<QueuebertStoreAndForwardUserCredential?>,
      headers: Provider<SquareHeaders>,
    ): RealPaymentPayloadToRequestConverter_Factory =
        RealPaymentPayloadToRequestConverter_Factory(oAuthTokenProvider, userCredentialProvider,
        headers)

    @JvmStatic
    public fun newInstance(
      oAuthTokenProvider: Provider<String?>,
      userCredentialProvider: Provider<QueuebertStoreAndForwardUserCredential?>,
      headers: SquareHeaders,
    ): RealPaymentPayloadToRequestConverter = RealPaymentPayloadToRequestConverter(oAuthTokenProvider,
        userCredentialProvider, headers)
  }
}
