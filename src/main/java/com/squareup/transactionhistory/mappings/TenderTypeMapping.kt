/*
 * Ties each tender type to its value in the proto Tender.Type, the bills TenderHistory.Type and
 * the transaction history TenderType. Lookups in TenderTypeMappingKt take the first row in
 * declaration order whose column matches. Several columns repeat values, so the order of the rows
 * settles the result.
 */
package com.squareup.transactionhistory.mappings

import com.squareup.billhistory.model.TenderHistory
import com.squareup.protos.client.bills.Tender
import com.squareup.transactionhistory.TenderType

/** a mapping between [Tender.Type], [TenderHistory.Type] and [TenderType]. */
internal enum class TenderTypeMapping(
  internal val protoTenderType: Tender.Type,
  internal val billsTenderType: TenderHistory.Type,
  internal val transactionHistoryTenderType: TenderType
) {
  /**
   * Being first, this row wins proto lookups of Tender.Type.UNKNOWN over ADJUSTMENT. It also wins
   * bills lookups of TenderHistory.Type.UNKNOWN over GENERIC and EXTERNAL, and both give
   * TenderType.UNKNOWN.
   */
  UNKNOWN(
      protoTenderType = Tender.Type.UNKNOWN,
      billsTenderType = TenderHistory.Type.UNKNOWN,
      transactionHistoryTenderType = TenderType.UNKNOWN
  ),
  CARD(
      protoTenderType = Tender.Type.CARD,
      billsTenderType = TenderHistory.Type.CARD,
      transactionHistoryTenderType = TenderType.CARD
  ),
  CASH(
      protoTenderType = Tender.Type.CASH,
      billsTenderType = TenderHistory.Type.CASH,
      transactionHistoryTenderType = TenderType.CASH
  ),
  NO_SALE(
      protoTenderType = Tender.Type.NO_SALE,
      billsTenderType = TenderHistory.Type.NO_SALE,
      transactionHistoryTenderType = TenderType.NO_SALE
  ),
  OTHER(
      protoTenderType = Tender.Type.OTHER,
      billsTenderType = TenderHistory.Type.OTHER,
      transactionHistoryTenderType = TenderType.OTHER
  ),
  WALLET(
      protoTenderType = Tender.Type.WALLET,
      // In Bills, Wallet maps to TenderHistory.Type.TAB
      billsTenderType = TenderHistory.Type.TAB,
      transactionHistoryTenderType = TenderType.WALLET
  ),
  /**
   * Bills has no counterpart, so a bills tender arriving as UNKNOWN never becomes GENERIC.
   */
  GENERIC(
      protoTenderType = Tender.Type.GENERIC,
      billsTenderType = TenderHistory.Type.UNKNOWN,
      transactionHistoryTenderType = TenderType.GENERIC
  ),
  ZERO_AMOUNT(
      protoTenderType = Tender.Type.ZERO_AMOUNT,
      billsTenderType = TenderHistory.Type.ZERO_AMOUNT,
      transactionHistoryTenderType = TenderType.ZERO_AMOUNT
  ),
  /**
   * As with GENERIC, only the proto column can produce TenderType.EXTERNAL.
   */
  EXTERNAL(
      protoTenderType = Tender.Type.EXTERNAL,
      billsTenderType = TenderHistory.Type.UNKNOWN,
      transactionHistoryTenderType = TenderType.EXTERNAL
  ),
  /**
   * Serves only the bills direction: ADJUSTMENT converts to TenderType.UNKNOWN, while proto
   * UNKNOWN is always claimed by the first row.
   */
  ADJUSTMENT(
      protoTenderType = Tender.Type.UNKNOWN,
      billsTenderType = TenderHistory.Type.ADJUSTMENT,
      transactionHistoryTenderType = TenderType.UNKNOWN
  )
}
