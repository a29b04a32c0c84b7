/*
 * Builds the plain store-and-forward payment requests that the payload encrypter later encrypts.
 * The OAuth token and the signed user credential are read from their providers on every call and
 * copied into each request, together with a fresh header list. The kind of payload decides how
 * many requests there are and what each carries. Missing token or credential gives a Failure
 * before any request is built.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.dagger.LoggedInScope
import com.squareup.http.SquareHeaders
import com.squareup.protos.client.store_and_forward.v2payments.PaymentRequest
import com.squareup.protos.common.Headers
import com.squareup.sdk.mobilepayments.authorization.OAuthTokenPII
import com.squareup.sdk.mobilepayments.authorization.StoreAndForwardUserCredentialProvider
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.EncryptionFailed.EncryptionErrorReason.MissingAccessToken
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.EncryptionFailed.EncryptionErrorReason.MissingCreatorCredential
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.CompletePaymentPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.CreatePaymentPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.EmvPayload.DipPayload.Completed
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.EmvPayload.DipPayload.DelayCapture
import com.squareup.sdk.mobilepayments.payment.offline.PaymentPayloadToRequestConverter.RequestCreationResult
import com.squareup.settings.QueuebertStoreAndForwardUserCredential
import shadow.com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import javax.inject.Provider

@ContributesBinding(LoggedInScope::class)
internal class RealPaymentPayloadToRequestConverter @Inject constructor(
  @OAuthTokenPII private val oAuthTokenProvider: Provider<String?>,
  @StoreAndForwardUserCredentialProvider private val userCredentialProvider: Provider<QueuebertStoreAndForwardUserCredential?>,
  private val headers: SquareHeaders
) : PaymentPayloadToRequestConverter {
  override fun getPaymentRequest(payload: PaymentPayload): RequestCreationResult {
    // An empty token counts as missing. The token is checked before the credential, so when both
    // are absent the error is MissingAccessToken.
    val accessToken = oAuthTokenProvider.get().takeUnless { it.isNullOrEmpty() }
      ?: return RequestCreationResult.Failure(MissingAccessToken)

    // Null is returned both when no credential is provided and when toJsonString rejects it, so
    // both cases give MissingCreatorCredential.
    val userCredentialJson = userCredentialProvider.get()?.toJsonString()
      ?: return RequestCreationResult.Failure(MissingCreatorCredential)
    val requests = mutableListOf<PaymentRequest>()

    // EMV payloads are matched before the create and complete branches. They always yield a create
    // request first, then at most one follow-up, keeping list order for the encrypter.
    if (payload is PaymentPayload.EmvPayload) {
      requests.add(PaymentRequest(
        create_payment_request = payload.createPaymentRequest,
        access_token = accessToken,
        square_headers = Headers(headers.createMutableHeaderList()),
        store_and_forward_user_credential = userCredentialJson
      ))

      // A Completed dip adds a complete request, giving two requests in all.
      if (payload is Completed) {
        requests.add(PaymentRequest(
          complete_payment_request = payload.completePaymentRequest,
          access_token = accessToken,
          square_headers = Headers(headers.createMutableHeaderList()),
          store_and_forward_user_credential = userCredentialJson
        ))
      } else if (payload is DelayCapture) {
        // A DelayCapture dip adds the EMV data request instead of a complete request.
        requests.add(PaymentRequest(
          set_emv_data_request = payload.setEmvDataRequest,
          access_token = accessToken,
          square_headers = Headers(headers.createMutableHeaderList()),
          store_and_forward_user_credential = userCredentialJson
        ))
      }
    } else if (payload is CreatePaymentPayload) {
      requests.add(PaymentRequest(
        create_payment_request = payload.createPaymentRequest,
        access_token = accessToken,
        square_headers = Headers(headers.createMutableHeaderList()),
        store_and_forward_user_credential = userCredentialJson
      ))
    } else if (payload is CompletePaymentPayload) {
      // A complete-only payload yields a single request carrying just the complete request.
      requests.add(PaymentRequest(
          complete_payment_request = payload.completePaymentRequest,
          access_token = accessToken,
          square_headers = Headers(headers.createMutableHeaderList()),
          store_and_forward_user_credential = userCredentialJson)
      )
    }
    // A payload that matches no branch still succeeds, with an empty list.
    return RequestCreationResult.Success(requests)
  }

  /**
   * Needs both a version and a non-empty signed user; otherwise returns null.
   */
  private fun QueuebertStoreAndForwardUserCredential.toJsonString(): String? {
    if (version == null || signed_logged_in_user.isNullOrEmpty()) {
      return null
    }
    // For version 2 and signed user abc this gives { "version" : 2, "signed_logged_in_user" :
    // "abc" }, with the version left bare and the user quoted.
    return """{ "version" : $version, "signed_logged_in_user" : "$signed_logged_in_user" }"""
  }
}
