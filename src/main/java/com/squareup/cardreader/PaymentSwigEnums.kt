/*
 * Maps the Kotlin brand id and account type enums onto the native lcr enums, one constant to one
 * constant. Each `when` is an expression that covers every constant, so adding a constant to
 * either Kotlin enum stops compilation here until it is mapped.
 */
package com.squareup.cardreader

import com.squareup.cardreader.lcr.CrPaymentAccountType
import com.squareup.cardreader.lcr.CrsTmnBrandId

/** The native brand id of the same name. */
fun TmnBrandId.toSwigEnum(): CrsTmnBrandId = when (this) {
  // Constants are paired by name, not by ordinal, so reordering either enum keeps each pair
  // intact.
  TmnBrandId.TMN_BRAND_ID_COMMON -> CrsTmnBrandId.TMN_BRAND_ID_COMMON
  TmnBrandId.TMN_BRAND_ID_QUICPAY -> CrsTmnBrandId.TMN_BRAND_ID_QUICPAY
  TmnBrandId.TMN_BRAND_ID_ID -> CrsTmnBrandId.TMN_BRAND_ID_ID
  TmnBrandId.TMN_BRAND_ID_SUICA -> CrsTmnBrandId.TMN_BRAND_ID_SUICA
  TmnBrandId.TMN_BRAND_ID_RAKUTEN -> CrsTmnBrandId.TMN_BRAND_ID_RAKUTEN
  TmnBrandId.TMN_BRAND_ID_WAON -> CrsTmnBrandId.TMN_BRAND_ID_WAON
  TmnBrandId.TMN_BRAND_ID_NANACO -> CrsTmnBrandId.TMN_BRAND_ID_NANACO
  TmnBrandId.TMN_BRAND_ID_PITAPA -> CrsTmnBrandId.TMN_BRAND_ID_PITAPA
}

/** The native account type of the same name. */
fun PaymentAccountType.toSwigEnum(): CrPaymentAccountType = when (this) {
  // Kotlin names drop the CR_ prefix that the native constants carry, e.g.
  // PAYMENT_ACCOUNT_TYPE_DEBIT maps to CR_PAYMENT_ACCOUNT_TYPE_DEBIT.
  PaymentAccountType.PAYMENT_ACCOUNT_TYPE_DEFAULT -> CrPaymentAccountType.CR_PAYMENT_ACCOUNT_TYPE_DEFAULT
  PaymentAccountType.PAYMENT_ACCOUNT_TYPE_SAVINGS -> CrPaymentAccountType.CR_PAYMENT_ACCOUNT_TYPE_SAVINGS
  PaymentAccountType.PAYMENT_ACCOUNT_TYPE_DEBIT -> CrPaymentAccountType.CR_PAYMENT_ACCOUNT_TYPE_DEBIT
  PaymentAccountType.PAYMENT_ACCOUNT_TYPE_CREDIT -> CrPaymentAccountType.CR_PAYMENT_ACCOUNT_TYPE_CREDIT
}
