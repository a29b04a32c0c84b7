/*
 * Maps between WalletBrand, DigitalWallet and uppercase wallet name strings, one case per wallet;
 * JvmName makes Java callers see these as static methods of DigitalWalletKt.
 */
@file:JvmName("DigitalWalletKt")

package com.squareup.qrpushpayments

import com.squareup.sdk.mobilepayments.payment.WalletBrand

internal fun WalletBrand.toDigitalWallet() = when (this) {
  WalletBrand.PayPay -> DigitalWallet.PayPay
  WalletBrand.MerPay -> DigitalWallet.MerPay
  WalletBrand.DBarai -> DigitalWallet.DBarai
  WalletBrand.AuPay -> DigitalWallet.AuPay
  WalletBrand.RakutenPay -> DigitalWallet.RakutenPay
  WalletBrand.AlipayPlus -> DigitalWallet.AlipayPlus
  WalletBrand.CashApp -> DigitalWallet.CashApp
  WalletBrand.WechatPay -> DigitalWallet.WechatPay
}

/**
 * Inverse of WalletBrand.toDigitalWallet; with no else branch, a new DigitalWallet value stops
 * compiling until it is mapped here.
 */
internal fun DigitalWallet.toWalletBrand() = when (this) {
  DigitalWallet.PayPay -> WalletBrand.PayPay
  DigitalWallet.MerPay -> WalletBrand.MerPay
  DigitalWallet.DBarai -> WalletBrand.DBarai
  DigitalWallet.AuPay -> WalletBrand.AuPay
  DigitalWallet.RakutenPay -> WalletBrand.RakutenPay
  DigitalWallet.AlipayPlus -> WalletBrand.AlipayPlus
  DigitalWallet.CashApp -> WalletBrand.CashApp
  DigitalWallet.WechatPay -> WalletBrand.WechatPay
}

/**
 * Matches exactly and case-sensitively, so "PAYPAY" gives PayPay but "PayPay" or "PAY_PAY" gives
 * null.
 */
internal fun String.toDigitalWallet(): DigitalWallet? = when (this) {
  "PAYPAY" -> DigitalWallet.PayPay
  "MER_PAY" -> DigitalWallet.MerPay
  "D_BARAI" -> DigitalWallet.DBarai
  "AU_PAY" -> DigitalWallet.AuPay
  "RAKUTEN_PAY" -> DigitalWallet.RakutenPay
  "ALIPAY_PLUS" -> DigitalWallet.AlipayPlus
  "CASH_APP" -> DigitalWallet.CashApp
  "WECHAT_PAY" -> DigitalWallet.WechatPay
  else -> null
}
