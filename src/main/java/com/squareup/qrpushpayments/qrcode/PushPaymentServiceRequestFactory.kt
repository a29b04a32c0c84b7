/*
 * Builds protobuf requests for the push-payment service, sends them through the injected
 * PushPaymentService and returns its responses unchanged. getBuyerAuthUrl sends to the frontend
 * named in the payment type's service parameters. Its request carries the transaction id, an
 * optional amount, the wallet payment method and, for remote QR rendering, appearance parameters.
 * The two status methods need only the service: one sends a settings request with no fields, the
 * other a status request keyed by transaction id.
 */
package com.squareup.qrpushpayments.qrcode

import com.squareup.protos.client.push.GetBuyerAuthUrlRequest
import com.squareup.protos.client.push.GetBuyerAuthUrlResponse
import com.squareup.protos.clientnotifier.service.PushPaymentStatusRequest
import com.squareup.protos.clientnotifier.service.PushPaymentStatusSettingsRequest
import com.squareup.protos.common.Money
import com.squareup.qrpushpayments.PushPaymentTypeProperties
import com.squareup.qrpushpayments.PushPaymentTypeProperties.QrRendering
import com.squareup.qrpushpayments.service.PushPaymentService
import com.squareup.qrpushpayments.service.PushPaymentStatusSettingsStandardResponse
import com.squareup.qrpushpayments.service.PushPaymentStatusStandardResponse
import com.squareup.server.StatusResponse
import javax.inject.Inject

class PushPaymentServiceRequestFactory @Inject constructor(
  private val service: PushPaymentService
) {

  fun getBuyerAuthUrl(
    transactionId: String,
    amountDue: Money?,
    paymentTypeProps: PushPaymentTypeProperties
  ): StatusResponse<GetBuyerAuthUrlResponse> {
    // The frontend goes to the service as its own argument, separate from the request body built
    // below.
    return service.getBuyerAuthUrl(
        paymentTypeProps.serviceParameters.frontend,
        with(GetBuyerAuthUrlRequest.Builder()) {
          transaction_id(transactionId)
          // A null amountDue leaves total_transaction_amount unset in the request.
          if (amountDue != null) {
            total_transaction_amount(amountDue)
          }
          wallet_payment_method(paymentTypeProps.serviceParameters.walletPaymentMethod)
          // For Local rendering nothing is added. Only Remote rendering sends QR code URL
          // parameters, which are the appearance serialized with toUriString.
          when (val qrRendering = paymentTypeProps.qrRendering) {
            is QrRendering.Local -> Unit
            is QrRendering.Remote -> qr_code_url_parameters(qrRendering.appearance.toUriString())
          }
          build()
        }
    )
  }

  fun pushPaymentStatusSettings(): PushPaymentStatusSettingsStandardResponse =
    service.pushPaymentStatusSettings(PushPaymentStatusSettingsRequest.Builder().build())

  fun pushPaymentStatus(transactionId: String): PushPaymentStatusStandardResponse =
    service.pushPaymentStatus(
        PushPaymentStatusRequest.Builder().transaction_id(transactionId).build()
    )
}
