/*
 * Serializes okio ByteString values as base64 JSON strings and reads them back, with JSON null
 * mapping to a null value in both directions.
 */
package com.squareup.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import okio.ByteString
import okio.ByteString.Companion.decodeBase64

/**
 * Handles base64 versions of byte strings.
 */
object ByteStringTypeAdapter : TypeAdapter<ByteString?>() {
  override fun write(
    out: JsonWriter,
    value: ByteString?
  ) {
    if (value == null) {
      out.nullValue()
    } else {
      out.value(value.base64())
    }
  }

  override fun read(input: JsonReader): ByteString? {
    if (input.peek() == JsonToken.NULL) {
      input.nextNull()
      return null
    }
    // decodeBase64 returns null for text that isn't valid base64, so malformed input reads as null
    // rather than throwing.
    return input.nextString()
        .decodeBase64()
  }
}
