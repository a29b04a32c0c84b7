/*
 * Helpers that compare two historical transaction summaries by client id and server id, and that
 * reject id pairs where both ids are null, blank or empty.
 */
package com.squareup.transactionhistory

import com.squareup.transactionhistory.historical.HistoricalTransactionSummary

/**
 * A blank id never counts as a match, so two summaries whose ids are all blank are not related.
 */
internal fun atLeastOneIdEqualAndNonBlank(
  lhs: HistoricalTransactionSummary,
  rhs: HistoricalTransactionSummary
) = lhs.clientId == rhs.clientId && lhs.clientId.isNotBlank() ||
    lhs.serverId == rhs.serverId && lhs.serverId.isNotBlank()

internal fun allIdsEqual(
  lhs: HistoricalTransactionSummary,
  rhs: HistoricalTransactionSummary
) = lhs.clientId == rhs.clientId && lhs.serverId == rhs.serverId

internal fun requireAtLeastOneNonEmpty(clientId: String?, serverId: String?) {
  // check throws IllegalStateException only when both ids are null or blank; for example, (null, "
  // ") fails but (null, "a1") passes.
  check(
      !((clientId.isNullOrBlank() || clientId == EMPTY_ID)
          &&
          (serverId.isNullOrBlank() || serverId == EMPTY_ID))
  ) {
    "At least one of clientId or serverId must be non-empty."
  }
}

internal const val EMPTY_ID = ""

internal const val EMPTY_DESCRIPTION = ""
