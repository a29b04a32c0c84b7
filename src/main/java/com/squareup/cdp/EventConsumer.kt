/*
 * Declares one internal operation, log, that accepts each Event passed in.
 */
package com.squareup.cdp

internal interface EventConsumer {
  fun log(event: Event)
}
