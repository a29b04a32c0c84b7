/*
 * Converts between POS values and card reader library types: it builds an EMV payment start
 * message with its start time split into UTC fields, and maps library account types to the POS
 * enum. The JvmName fixes the Java-facing class name at ReaderMessageKt.
 */
@file:JvmName("ReaderMessageKt")

package com.squareup.cardreader

import com.squareup.cardreader.PaymentAccountType.PAYMENT_ACCOUNT_TYPE_CREDIT
import com.squareup.cardreader.PaymentAccountType.PAYMENT_ACCOUNT_TYPE_DEBIT
import com.squareup.cardreader.PaymentAccountType.PAYMENT_ACCOUNT_TYPE_DEFAULT
import com.squareup.cardreader.PaymentAccountType.PAYMENT_ACCOUNT_TYPE_SAVINGS
import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.lcr.CrPaymentAccountType
import com.squareup.cardreader.lcr.CrPaymentTransactionType

import java.util.Calendar
import java.util.TimeZone

fun createEmvPaymentInteraction(
  amountAuthorized: Long,
  startDateInMillis: Long,
  transactionType: CrPaymentTransactionType
): ReaderInput.PaymentFeatureMessage.StartEmvPaymentInteraction {
  // The fields are read in UTC, so the same millis give the same fields whatever the device's time
  // zone.
  val startDate = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
    timeInMillis = startDateInMillis
  }
  // The year is sent as its offset from 2000, and Calendar's zero-based month gets +1, so January
  // is sent as 1. The raw millis are passed along too.
  return ReaderInput.PaymentFeatureMessage.StartEmvPaymentInteraction(amountAuthorized,
      transactionType, startDate.get(Calendar.YEAR) - 2000, startDate.get(Calendar.MONTH) + 1,
      startDate.get(Calendar.DAY_OF_MONTH), startDate.get(Calendar.HOUR_OF_DAY),
      startDate.get(Calendar.MINUTE), startDate.get(Calendar.SECOND), startDate.timeInMillis)
}

fun CrPaymentAccountType.toPosEnum(): PaymentAccountType {
  return when (this) {
    CrPaymentAccountType.CR_PAYMENT_ACCOUNT_TYPE_DEFAULT -> PAYMENT_ACCOUNT_TYPE_DEFAULT
    CrPaymentAccountType.CR_PAYMENT_ACCOUNT_TYPE_SAVINGS -> PAYMENT_ACCOUNT_TYPE_SAVINGS
    CrPaymentAccountType.CR_PAYMENT_ACCOUNT_TYPE_DEBIT -> PAYMENT_ACCOUNT_TYPE_DEBIT
    CrPaymentAccountType.CR_PAYMENT_ACCOUNT_TYPE_CREDIT -> PAYMENT_ACCOUNT_TYPE_CREDIT
    // The MAX_NUM sentinel has no POS counterpart, so it throws IllegalStateException and is never
    // mapped.
    CrPaymentAccountType.CR_PAYMENT_ACCOUNT_TYPE_MAX_NUM -> throw IllegalStateException(
        "invalid value")
  }
}
