/*
 * Builds the properties for each push payment type from Android resources. Each set is created
 * lazily, once per factory instance, so resources are read only on first use. propertiesFor maps
 * CashApp to a remotely rendered QR with a double message, and MultiQrCode to a PayPay set with a
 * locally drawn logo QR and a single message. The legacy Cash App set reuses the Cash App set with
 * a different remote appearance.
 */
package com.squareup.qrpushpayments

import android.content.res.Resources
import com.squareup.protos.client.push.WalletPaymentMethod
import com.squareup.qrcodegenerator.DataBitsAppearance
import com.squareup.qrcodegenerator.QrCodeAppearance
import com.squareup.qrcodegenerator.QrCodeProperties
import com.squareup.qrcodegenerator.custom.graphics.logo.SquareLogo
import com.squareup.qrpushpayments.PushPaymentType.CashApp
import com.squareup.qrpushpayments.PushPaymentType.MultiQrCode
import com.squareup.qrpushpayments.PushPaymentTypeMessageScheme.DoubleMessage
import com.squareup.qrpushpayments.PushPaymentTypeMessageScheme.SingleMessage
import com.squareup.qrpushpayments.PushPaymentTypeProperties.Branding.CompleteImage
import com.squareup.qrpushpayments.PushPaymentTypeProperties.Branding.LogoWithText
import com.squareup.qrpushpayments.PushPaymentTypeProperties.QrRendering
import com.squareup.qrpushpayments.PushPaymentTypeProperties.QrRendering.Remote
import com.squareup.qrpushpayments.PushPaymentTypeProperties.ServiceParameters
import com.squareup.qrpushpayments.service.PushPaymentService.Frontend
import com.squareup.sdk.mobilepayments.builder.R
import javax.inject.Inject

class PushPaymentTypePropertiesFactory @Inject constructor(resources: Resources) {

  /**
   * Shared by both QR renderings; getDimensionPixelSize converts the dimension to whole pixels.
   */
  private val qrSize: Int by lazy {
    resources.getDimensionPixelSize(R.dimen.push_payment_qr_size)
  }

  private val cashAppProperties: PushPaymentTypeProperties by lazy {
    PushPaymentTypeProperties(
        serviceParameters = ServiceParameters(
            Frontend.CashApp,
            WalletPaymentMethod.CASH_APP
        ),
        branding = LogoWithText(
            brandName = DigitalWallet.CashApp.displayName,
            showScanToPay = false,
            logo = DigitalWallet.CashApp.colorIcon,
            text = DigitalWallet.CashApp.displayName
        ),
        qrRendering = Remote {
          // Runs on each read of Remote.appearance, so the size lookup waits until the appearance
          // is requested.
          RemoteQrCodeAppearance(size = qrSize)
        },
        messageScheme = DoubleMessage
    )
  }

  private val payPayProperties: PushPaymentTypeProperties by lazy {
    PushPaymentTypeProperties(
        serviceParameters = ServiceParameters(
            Frontend.GatewayFe,
            WalletPaymentMethod.PAYPAY
        ),
        branding = CompleteImage(
            brandName = DigitalWallet.PayPay.displayName,
            showScanToPay = true,
            image = R.drawable.pay_pay
        ),
        qrRendering = QrRendering.Local(
            QrCodeAppearance.CustomLogoAppearance(
                properties = QrCodeProperties(
                    size = qrSize.toUInt(),
                    logo = SquareLogo(
                        resources.getColor(R.color.market_color_migration_emphasis_fill, null)
                    ),
                    dataBitsAppearance = DataBitsAppearance.CONNECTED
                )
            )
        ),
        messageScheme = SingleMessage
    )
  }

  /**
   * Keeps the Cash App service parameters, branding and message scheme. The new provider reads the
   * Cash App remote appearance on each access and overrides size to 400 and margin to -1. The cast
   * holds because cashAppProperties is always built with Remote.
   */
  val legacyCashAppProperties: PushPaymentTypeProperties by lazy {
    cashAppProperties.copy(qrRendering = Remote {
      (cashAppProperties.qrRendering as Remote).appearance.copy(size = 400, margin = -1)
    })
  }

  /**
   * The when has no else branch, so it compiles only while these cases cover every
   * PushPaymentType, and a new type needs a branch here. Every call returns the same cached
   * instance for a given type.
   */
  fun propertiesFor(type: PushPaymentType): PushPaymentTypeProperties {
    return when (type) {
      CashApp -> cashAppProperties
      MultiQrCode -> payPayProperties
    }
  }
}
