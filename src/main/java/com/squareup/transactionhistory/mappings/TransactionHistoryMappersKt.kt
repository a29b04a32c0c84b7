/*
 * Derives transaction history values from a BillHistory: its transaction type, the signed amount
 * to show, a refund flag and a TenderInfo for each tender. Exchanges are checked before refunds,
 * so a bill that is both counts as an exchange.
 */
@file:JvmName("TransactionHistoryMappersKt")

package com.squareup.transactionhistory.mappings

import com.squareup.billhistory.model.BillHistory
import com.squareup.billhistory.model.CreditCardTenderHistory
import com.squareup.billhistory.model.TenderHistory
import com.squareup.money.MoneyMath
import com.squareup.protos.common.Money
import com.squareup.transactionhistory.TenderInfo
import com.squareup.transactionhistory.TransactionType

internal fun BillHistory.transactionType(): TransactionType {
  return when {
    isExchange() -> TransactionType.EXCHANGE
    isRefund -> TransactionType.REFUND
    else -> TransactionType.SALE
  }
}

/**
 * Refunds show negative: a refund of 500 gives -500. An exchange shows its negated refund when the
 * refund is nonzero, and its total when the refund is zero.
 */
internal fun BillHistory.summaryAmount(): Money {
  return when {
    isExchange() -> {
      if (!MoneyMath.isZero(refundAmount)) refundAmount.ensureNegative()
      else total
    }
    isRefund -> refundAmount.ensureNegative()
    else -> total
  }
}

/**
 * Zero and already negative amounts stay as they are, so -500 does not flip to 500.
 */
private fun Money.ensureNegative(): Money =
  if (MoneyMath.greaterThanZero(this)) MoneyMath.negate(this) else this

/**
 * False when no related bill shares this bill's id, and also when the matching bill is not a
 * refund.
 */
internal fun BillHistory.hasRefund(): Boolean {
  return allRelatedBills.find { it.billId == id.id }?.isRefund() == true
}

/**
 * Maps this bill's tenders to [TenderInfo]s.
 */
internal fun BillHistory.extractTenderInfo(): List<TenderInfo> {
  val asTenderInfoList = tenders.toTenderInfo()
  return asTenderInfoList
}

/**
 * Card tenders also carry brand, FeliCa brand and entry method. Other tenders set only the type,
 * and an unlisted FeliCa brand makes the whole call throw.
 */
internal fun List<TenderHistory>.toTenderInfo(): List<TenderInfo> {
  return mutableListOf<TenderInfo>().apply {
    this@toTenderInfo.forEach {
      if (it is CreditCardTenderHistory) {
        add(
            TenderInfo(
                tenderType = it.type.toTenderType(),
                cardBrand = it.brand.toCardBrand(),
                felicaBrand = it.felicaBrand.toFelicaBrand(),
                entryMethod = it.entryMethod.toCardEntryMethod()
            )
        )
      } else {
        add(
            TenderInfo(
                tenderType = it.type.toTenderType(),
            )
        )
      }
    }
  }
}
