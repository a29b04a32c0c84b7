/*
 * Groups what each push payment type needs: backend routing values, branding, how its QR code is
 * drawn and its message scheme. Branding variants share a brand name and scan-to-pay flag, and QR
 * rendering is either a fixed local appearance or a remote one.
 */
package com.squareup.qrpushpayments

import com.squareup.protos.client.push.WalletPaymentMethod
import com.squareup.qrcodegenerator.QrCodeAppearance
import com.squareup.qrpushpayments.service.PushPaymentService

data class PushPaymentTypeProperties(
  val serviceParameters: ServiceParameters,
  val branding: Branding,
  val qrRendering: QrRendering,
  val messageScheme: PushPaymentTypeMessageScheme
) {
  data class ServiceParameters(
    val frontend: PushPaymentService.Frontend,
    val walletPaymentMethod: WalletPaymentMethod
  )

  sealed class QrRendering {
    data class Local(val appearance: QrCodeAppearance) : QrRendering()
    /**
     * Not a data class, so instances compare by identity, and the appearance is recomputed by
     * calling the supplied function on every read rather than stored.
     */
    class Remote(private val provideAppearance: () -> RemoteQrCodeAppearance) : QrRendering() {
      val appearance: RemoteQrCodeAppearance get() = provideAppearance()
    }
  }

  sealed class Branding {
    abstract val brandName: Int
    abstract val showScanToPay: Boolean

    data class LogoWithText(
      override val brandName: Int,
      override val showScanToPay: Boolean,
      val logo: Int,
      val text: Int
    ) : Branding()

    data class CompleteImage(
      override val brandName: Int,
      override val showScanToPay: Boolean,
      val image: Int
    ) : Branding()
  }
}
