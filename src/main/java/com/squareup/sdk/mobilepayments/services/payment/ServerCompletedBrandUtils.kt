/*
 * Converts between the SDK's WalletBrand values and the ServerCompletedBrand proto enum. One
 * direction maps a brand to its proto constant, and the other maps a proto constant's name string
 * back to a brand, so the two round-trip for the eight listed brands.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.common.tender.ServerCompleted.ServerCompletedBrand
import com.squareup.protos.common.tender.ServerCompleted.ServerCompletedBrand.ALIPAY
import com.squareup.protos.common.tender.ServerCompleted.ServerCompletedBrand.AU_PAY
import com.squareup.protos.common.tender.ServerCompleted.ServerCompletedBrand.CASH_APP
import com.squareup.protos.common.tender.ServerCompleted.ServerCompletedBrand.D_BARAI
import com.squareup.protos.common.tender.ServerCompleted.ServerCompletedBrand.MERPAY
import com.squareup.protos.common.tender.ServerCompleted.ServerCompletedBrand.PAYPAY
import com.squareup.protos.common.tender.ServerCompleted.ServerCompletedBrand.RAKUTEN_PAY
import com.squareup.protos.common.tender.ServerCompleted.ServerCompletedBrand.WECHAT_PAY
import com.squareup.sdk.mobilepayments.payment.WalletBrand
import com.squareup.sdk.mobilepayments.payment.WalletBrand.AlipayPlus
import com.squareup.sdk.mobilepayments.payment.WalletBrand.AuPay
import com.squareup.sdk.mobilepayments.payment.WalletBrand.CashApp
import com.squareup.sdk.mobilepayments.payment.WalletBrand.DBarai
import com.squareup.sdk.mobilepayments.payment.WalletBrand.MerPay
import com.squareup.sdk.mobilepayments.payment.WalletBrand.PayPay
import com.squareup.sdk.mobilepayments.payment.WalletBrand.RakutenPay
import com.squareup.sdk.mobilepayments.payment.WalletBrand.WechatPay

/**
 * The when has no else branch, so the compiler requires every WalletBrand case to be handled. For
 * example, AlipayPlus maps to ALIPAY and MerPay maps to MERPAY.
 */
fun WalletBrand.toServerCompletedBrand(): ServerCompletedBrand = when (this) {
  CashApp -> ServerCompletedBrand.CASH_APP
  PayPay -> ServerCompletedBrand.PAYPAY
  AlipayPlus -> ServerCompletedBrand.ALIPAY
  AuPay -> ServerCompletedBrand.AU_PAY
  DBarai -> ServerCompletedBrand.D_BARAI
  MerPay -> ServerCompletedBrand.MERPAY
  RakutenPay -> ServerCompletedBrand.RAKUTEN_PAY
  WechatPay -> ServerCompletedBrand.WECHAT_PAY
}

/**
 * Matches the exact, case-sensitive constant name. "ALIPAY" gives AlipayPlus, while "alipay",
 * "AlipayPlus" or any name not listed gives null. So
 * CashApp.toServerCompletedBrand().name.toWalletBrand() returns CashApp.
 */
fun String.toWalletBrand(): WalletBrand? = when (this) {
  CASH_APP.name -> CashApp
  PAYPAY.name -> PayPay
  ALIPAY.name -> AlipayPlus
  AU_PAY.name -> AuPay
  D_BARAI.name -> DBarai
  MERPAY.name -> MerPay
  RAKUTEN_PAY.name -> RakutenPay
  WECHAT_PAY.name -> WechatPay
  else -> null
}
