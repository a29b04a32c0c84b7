/*
 * Converts a non-null proto or bills tender type using the matching column of TenderTypeMapping,
 * and falls back to TenderType.UNKNOWN when no row matches.
 */
@file:JvmName("TenderTypeMappingKt")

package com.squareup.transactionhistory.mappings

import com.squareup.billhistory.model.TenderHistory
import com.squareup.protos.client.bills.Tender
import com.squareup.transactionhistory.TenderType

internal fun Tender.Type.toTenderType(): TenderType {
  return TenderTypeMapping.values().firstOrNull { it.protoTenderType == this }
      ?.transactionHistoryTenderType
      ?: TenderType.UNKNOWN
}

internal fun TenderHistory.Type.toTenderType(): TenderType {
  return TenderTypeMapping.values().firstOrNull { it.billsTenderType == this }
      ?.transactionHistoryTenderType
      ?: TenderType.UNKNOWN
}
