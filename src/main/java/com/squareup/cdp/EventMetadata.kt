/*
 * Exposes the list of EventDestination values an implementing type declares.
 */
package com.squareup.cdp

internal interface EventMetadata {
  val destinations: List<EventDestination>
}
