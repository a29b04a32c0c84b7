package com.squareup.transactionhistory

import com.squareup.protos.transactionsfe.SearchInstrument
import com.squareup.util.Preconditions

/**
 * Search parameters used by a [ConfigurableTransactionsLoader].
 */
data class Configuration(
  val timeInterval: TimeInterval? = null,
  val queryString: String? = null,
  val searchInstrument: SearchInstrument? = null
) {
  // A search instrument, when given, must have both a payment instrument and an entry method.
  init {
    // A null searchInstrument passes; a non-null one missing either field fails construction
    // through checkState.
    if (searchInstrument != null) {
      Preconditions.checkState(searchInstrument.payment_instrument != null && searchInstrument.entry_method != null,
          "If set, search instrument must have a non-null payment instrument and entry " +
              "method.")
    }
  }
}
