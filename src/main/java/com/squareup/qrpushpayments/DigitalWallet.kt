package com.squareup.qrpushpayments

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.icons.MarketIcons
import kotlinx.parcelize.Parcelize

/**
 * Digital wallet used for a push payment.
 *
 * @property colorIcon The resource id of the full-color icon for this [DigitalWallet]
 * @property colorIconQrVariant The resource id of the color icon for this [DigitalWallet],
 * used for merchants using Square QR code generation. This is the same icon as [colorIcon],
 * except that it has a cut-out for the Square logo when framed on the QR code. This
 * defaults to [colorIcon] unless overriden.
 * @property monochromeIcon The resource id of the monochrome icon for this [DigitalWallet]. This
 * icon is tinted to denote different statuses.
 * @property displayName The resource id of the string name of this [DigitalWallet].
 */
@Parcelize
enum class DigitalWallet private constructor(
  @DrawableRes val colorIcon: Int,
  @DrawableRes val colorIconQrVariant: Int = colorIcon,
  @DrawableRes val monochromeIcon: Int,
  @StringRes val displayName: Int
) : Parcelable {
  /** AlipayPlus. */
  AlipayPlus(
    colorIcon = R.drawable.alipay_color,
    monochromeIcon = R.drawable.alipay,
    displayName = R.string.push_payment_method_alipay_plus
  ),

  /** AuPay. */
  AuPay(
    colorIcon = R.drawable.aupay_color,
    monochromeIcon = R.drawable.aupay,
    displayName = R.string.push_payment_method_au_pay
  ),

  /** CashApp. */
  CashApp(
    colorIcon = R.drawable.cash_app_color,
    monochromeIcon = MarketIcons.cashApp.resId,
    displayName = R.string.push_payment_method_cash_app_pay
  ),

  /** DBarai. */
  DBarai(
    colorIcon = R.drawable.dbarai_color,
    monochromeIcon = R.drawable.dbarai,
    displayName = R.string.push_payment_method_d_barai
  ),

  /** MerPay. */
  MerPay(
    colorIcon = R.drawable.merpay_color,
    colorIconQrVariant = R.drawable.merpay_color_qr_variant,
    monochromeIcon = R.drawable.merpay,
    displayName = R.string.push_payment_method_mer_pay
  ),

  /** PayPay. */
  PayPay(
    colorIcon = R.drawable.paypay_color,
    colorIconQrVariant = R.drawable.paypay_color_qr_variant,
    monochromeIcon = MarketIcons.payPay.resId,
    displayName = R.string.push_payment_method_pay_pay
  ),

  /** RakutenPay. */
  RakutenPay(
    colorIcon = R.drawable.rakutenpay_color,
    monochromeIcon = R.drawable.rakutenpay,
    displayName = R.string.push_payment_method_rakuten_pay
  ),

  /** WechatPay. */
  WechatPay(
    colorIcon = R.drawable.wechatpay_color,
    monochromeIcon = R.drawable.wechatpay,
    displayName = R.string.push_payment_method_we_chat_pay
  )
}
