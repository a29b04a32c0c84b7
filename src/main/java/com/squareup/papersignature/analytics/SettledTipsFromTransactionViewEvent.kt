package com.squareup.papersignature.analytics

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/**
 * A tip settled from a bill's detail: the event name says whether a quick tip option was used;
 * [from_search] whether the bill was found by a search.
 */
class SettledTipsFromTransactionViewEvent(
  eventName: String,
  val from_search: Boolean
) : EventStreamEvent(EventStream.Name.ACTION, eventName)
