/*
 * Defines an ACTION-stream event for a Library tab search during checkout that carries the query
 * text.
 */
package com.squareup.librarylist.log

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

class CheckoutLibrarySearchEvent(
  val query_text: String
) : EventStreamEvent(EventStream.Name.ACTION, "Checkout: Search on Library Tab")
