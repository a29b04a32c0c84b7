package com.squareup.log

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/**
 * This is an action for searching past transactions
 */
class TransactionsHistorySearchEvent(
  val query_text: String
) : EventStreamEvent(EventStream.Name.ACTION, "Transactions: Search in History")
