package com.squareup.sdk.mobilepayments.payment

/**
 * An enum representing the wallet brands supported by the SDK.
 */
enum class WalletBrand {
  /**
   * CashApp
   */
  CashApp,

  /**
   * PayPay
   */
  PayPay,

  /**
   * AlipayPlus
   */
  AlipayPlus,

  /**
   * AuPay
   */
  AuPay,

  /**
   * DBarai
   */
  DBarai,

  /**
   * MerPay
   */
  MerPay,

  /**
   * RakutenPay
   */
  RakutenPay,

  /**
   * WechatPay
   */
  WechatPay
}
