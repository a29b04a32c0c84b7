/*
 * Wire adapter that writes a list of messages as one length-delimited message, with each element
 * as a repeated field 1, and reads them back in order.
 */
package com.squareup.util

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter

internal class ListProtoAdapter<M>(private val adapter: ProtoAdapter<M>) :
  ProtoAdapter<List<M>>(FieldEncoding.LENGTH_DELIMITED, null) {
  override fun encodedSize(value: List<M>): Int {
    return adapter.asRepeated().encodedSizeWithTag(1, value)
  }

  override fun encode(writer: ProtoWriter, value: List<M>) {
    adapter.asRepeated().encodeWithTag(writer, 1, value)
  }

  override fun decode(reader: ProtoReader): List<M> {
    val result = mutableListOf<M>()
    val token = reader.beginMessage()
    // Stops at the first tag that is not 1, such as -1 at the end of the message.
    while (reader.nextTag() == 1) {
      result += adapter.decode(reader)
    }
    reader.endMessageAndGetUnknownFields(token)
    return result
  }

  /**
   * Redaction drops all elements.
   */
  override fun redact(value: List<M>) = emptyList<M>()

  companion object {
    private const val TAG = 1
  }
}
