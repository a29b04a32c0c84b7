/*
 * Converts between the SDK's public AccountType and the card reader's PaymentAccountType in both
 * directions, one to one, so a round trip gives back the starting value.
 */
@file:JvmName("AccountTypeKt")

package com.squareup.sdk.mobilepayments.shared

import com.squareup.cardreader.PaymentAccountType
import com.squareup.cardreader.PaymentAccountType.PAYMENT_ACCOUNT_TYPE_CREDIT
import com.squareup.cardreader.PaymentAccountType.PAYMENT_ACCOUNT_TYPE_DEBIT
import com.squareup.cardreader.PaymentAccountType.PAYMENT_ACCOUNT_TYPE_DEFAULT
import com.squareup.cardreader.PaymentAccountType.PAYMENT_ACCOUNT_TYPE_SAVINGS

/**
 * The when has no else branch, so a new PaymentAccountType constant stops this from compiling
 * until it is mapped here.
 */
internal fun PaymentAccountType.toAccountType(): AccountType {
  return when (this) {
    PAYMENT_ACCOUNT_TYPE_DEFAULT -> AccountType.DEFAULT
    PAYMENT_ACCOUNT_TYPE_SAVINGS -> AccountType.SAVINGS
    PAYMENT_ACCOUNT_TYPE_DEBIT -> AccountType.DEBIT
    PAYMENT_ACCOUNT_TYPE_CREDIT -> AccountType.CREDIT
  }
}

internal fun AccountType.toPaymentAccountType(): PaymentAccountType {
  return when (this) {
    AccountType.DEFAULT -> PAYMENT_ACCOUNT_TYPE_DEFAULT
    AccountType.SAVINGS -> PAYMENT_ACCOUNT_TYPE_SAVINGS
    AccountType.DEBIT -> PAYMENT_ACCOUNT_TYPE_DEBIT
    AccountType.CREDIT -> PAYMENT_ACCOUNT_TYPE_CREDIT
  }
}
