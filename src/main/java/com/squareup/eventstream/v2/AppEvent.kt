package com.squareup.eventstream.v2

/**
 * An event logged to event stream 2. The fields that a subclass declares are its data; the catalog
 * that it is logged under, [catalogName], is no field of that data.
 */
abstract class AppEvent(@Transient val catalogName: String) {
  /**
   * When the event was recorded (milliseconds since the epoch), if its logger notes it before
   * sending; like [catalogName], no field of its data.
   */
  @Transient var recordedAt: Long? = null
}
