package com.squareup.eventstream.v1

import com.squareup.protos.eventstream.v1.Subject
import shadow.com.squareup.protos.common.time.DateTime
import shadow.okio.ByteString

/**
 * An event logged to event stream 1, under its kind [es1Name] and its name [es1EventName], with
 * optional [es1RawBytes] and [es1Subject] (who the event is about; else the stream's). The fields that a subclass declares are the event's data, sent beside
 * them.
 */
open class EventStreamEvent @JvmOverloads constructor(
  @Transient val es1Name: EventStream.Name,
  @Transient val es1EventName: String?,
  @Transient val es1RawBytes: ByteString? = null,
  @Transient val es1Subject: Subject? = null,
) {
  /** When set, the time the event happened (stamped when it was queued), recorded in place of the time it is logged. */
  @Transient var overrideTimestamp: DateTime? = null

  /** The version of the event's schema, sent with its fields by the subclasses that declare one. */
  open val schemaVersion: Int?
    get() = null
}
