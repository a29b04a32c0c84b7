package com.squareup.util

import shadow.com.squareup.wire.FieldEncoding
import shadow.com.squareup.wire.ProtoAdapter
import shadow.com.squareup.wire.ProtoReader
import shadow.com.squareup.wire.ProtoWriter
import kotlin.reflect.KClass

/**
 * [ListProtoAdapter] for the relocated (Wire 3) messages: the list as a message whose only field is
 * tag 1 repeated, one entry per element.
 */
internal class ShadowListProtoAdapter<M>(private val adapter: ProtoAdapter<M>) :
  ProtoAdapter<List<M>>(FieldEncoding.LENGTH_DELIMITED, null as KClass<*>?) {
  override fun encodedSize(value: List<M>): Int = adapter.asRepeated().encodedSizeWithTag(1, value)

  override fun encode(writer: ProtoWriter, value: List<M>) {
    adapter.asRepeated().encodeWithTag(writer, 1, value)
  }

  override fun decode(reader: ProtoReader): List<M> {
    val result = mutableListOf<M>()
    val token = reader.beginMessage()
    while (reader.nextTag() == 1) {
      result += adapter.decode(reader)
    }
    reader.endMessageAndGetUnknownFields(token)
    return result
  }

  override fun redact(value: List<M>) = emptyList<M>()
}
