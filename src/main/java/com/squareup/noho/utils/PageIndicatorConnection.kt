package com.squareup.noho.utils

import com.squareup.noho.NohoPageIndicator
import com.squareup.sdk.mobilepayments.builder.R

/**
 * A link that feeds a page indicator from a pager: connect starts listening to the pager, disconnect
 * removes every listener that connect added.
 */
interface PageIndicatorConnection {
  fun connect()

  fun disconnect()
}

/**
 * Adds a tagged connection to this view. This ensure that only one pageindicator to view pager connection
 * occurs. Once a new connection is added the old one is automatically removed. This can result
 * in a new view pager taking over an existing dots view that used to be connected to a different view
 * pager.
 */
fun NohoPageIndicator.addConnection(pageIndicatorConnection: PageIndicatorConnection) {
  // The tag holds at most one connection per indicator, so the old one is disconnected before
  // being replaced.
  val existing = getTag(R.id.page_indicator_connection) as? PageIndicatorConnection

  if (existing != null) {
    // This clears any listeners that the indicator has added to the pager
    existing.disconnect()
  }

  // Only stores the new connection; connect is not called here and is left to the caller.
  setTag(R.id.page_indicator_connection, pageIndicatorConnection)
}
