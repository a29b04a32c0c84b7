/*
 * Serializes CDP messages as JSON for a Tape file queue, reading and writing each entry through
 * one Moshi adapter so stored entries round-trip.
 */
package com.squareup.cdp.internal

import com.squareup.cdp.internal.json.CdpMessageJson
import com.squareup.moshi.JsonAdapter
import java.io.OutputStream
import shadow.com.squareup.tape.FileObjectQueue
import shadow.okio.Buffer
import shadow.okio.Okio

/**
 * Tape event serializer.
 */
internal class QueueEventConverter(private val adapter: JsonAdapter<CdpMessageJson>) : FileObjectQueue.Converter<CdpMessageJson> {

  override fun from(bytes: ByteArray): CdpMessageJson {
    val buffer = Buffer().write(bytes)
    return adapter.fromJson(buffer)!!
  }

  override fun toStream(event: CdpMessageJson, bytes: OutputStream) {
    val sink = Okio.buffer(Okio.sink(bytes))
    adapter.toJson(sink, event)
    // Flushing pushes the buffered JSON into the queue's stream without closing it.
    sink.flush()
  }
}
