/*
 * Turns queued CDP messages into JSON through a Moshi adapter, and parses stored bytes back into
 * messages, so a log store can persist them.
 */
package com.squareup.cdp.internal

import com.squareup.cdp.internal.json.CdpMessageJson
import com.squareup.common.persistence.LogStoreConverter
import com.squareup.moshi.JsonAdapter
import java.io.OutputStream
import okio.Buffer
import okio.buffer
import okio.sink

/**
 * [LogStoreConverter] for reading and writing [CdpMessageJson] objects in a log store as JSON.
 */
internal class CdpLogStoreConverter(
  private val adapter: JsonAdapter<CdpMessageJson>
) : LogStoreConverter<CdpMessageJson> {

  override fun from(bytes: ByteArray): CdpMessageJson {
    // The non-null assertion makes a stored JSON null literal throw a NullPointerException;
    // malformed bytes make the adapter throw instead.
    return adapter.fromJson(Buffer().write(bytes))!!
  }

  override fun toStream(objectInput: CdpMessageJson, bytes: OutputStream) {
    val sink = bytes.sink().buffer()
    adapter.toJson(sink, objectInput)
    // Flushing pushes the buffered JSON into the caller's stream, which is left open.
    sink.flush()
  }
}
