/*
 * Writes each Wire enum constant as the string or number its formatter chooses. When reading, it
 * maps the JSON text back to a constant through the formatter.
 */
package com.squareup.wire

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.squareup.wire.internal.EnumJsonFormatter
import java.io.IOException

class EnumTypeAdapter<E>(
  private val enumJsonFormatter: EnumJsonFormatter<E>,
) : TypeAdapter<E>() where E : Enum<E>, E : WireEnum {

  override fun write(out: JsonWriter, value: E) {
    out.value(enumJsonFormatter.toStringOrNumber(value))
  }

  override fun read(input: JsonReader): E {
    // The path is taken before nextString moves the reader, so the error message points at the bad
    // value.
    val path = input.path
    // JsonReader also returns numeric tokens as text, so numbers reach fromString too.
    val stringValue = input.nextString()
    return enumJsonFormatter.fromString(stringValue)
        ?: throw IOException("Unexpected $stringValue at path $path")
  }
}
