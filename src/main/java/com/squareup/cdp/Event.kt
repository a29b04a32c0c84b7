package com.squareup.cdp

/**
 * Each event carries both a name and producer attributes for the pipeline.
 */
interface Event {
  /*
    An event's name.
   */
  val name: String

  /*
    The producer attributes associated with the event.
   */
  val producer: UnifiedEventingProducer
}
