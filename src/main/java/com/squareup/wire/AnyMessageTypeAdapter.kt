/*
 * Converts AnyMessage to and from a single JSON object. That object has an "@type" entry holding
 * the type URL, and the packed message's own JSON fields sit beside it at the same level. Both
 * directions look up the ProtoAdapter for the type URL in the given map. They then ask Gson for
 * the adapter of that ProtoAdapter's message class. An unknown or missing type URL raises
 * IOException.
 */
package com.squareup.wire

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class AnyMessageTypeAdapter(
  private val gson: Gson,
  private val typeUrlToAdapter: Map<String, ProtoAdapter<*>>,
) : TypeAdapter<AnyMessage>() {

  private val elementAdapter: TypeAdapter<JsonElement> =
    gson.getAdapter(JsonElement::class.java)

  override fun write(
    writer: JsonWriter,
    value: AnyMessage?,
  ) {
    if (value == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("@type")
    writer.value(value.typeUrl)
    // "@type" has already been written here, so a failed lookup throws with the object left half
    // written.
    val adapter = typeUrlToAdapter[value.typeUrl] ?: throw IOException("Cannot find type for url: ${value.typeUrl}")
    @Suppress("UNCHECKED_CAST")
    val gsonAdapter = gson.getAdapter(adapter.type!!.java) as TypeAdapter<Message<*, *>>
    val message = value.unpack(adapter) as Message<*, *>
    val anyObject = gsonAdapter.toJsonTree(message).asJsonObject
    // Copies the fields into the outer object. For example, a message whose tree is {"a":1} is
    // written as {"@type":url,"a":1}.
    for ((key, value1) in anyObject.entrySet()) {
      writer.name(key)
      elementAdapter.write(writer, value1)
    }
    writer.endObject()
  }

  override fun read(reader: JsonReader): AnyMessage? {
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull()
      return null
    }

    // Read the whole inner message to a JsonElement.
    val jsonElement = elementAdapter.read(reader)

    // Find the `@type` value and resolve it.
    val typeElement: JsonElement? = jsonElement.asJsonObject.get("@type")
    // Input that is not a JSON object fails earlier, at asJsonObject, rather than here.
    if (typeElement == null) {
      throw IOException("expected @type in ${reader.path}")
    }
    val typeName = typeElement.asString
    val adapter = typeUrlToAdapter[typeName] ?: throw IOException("Cannot resolve type: $typeName in ${reader.path}")
    @Suppress("UNCHECKED_CAST")
    val gsonAdapter = gson.getAdapter(adapter.type!!.java) as TypeAdapter<Message<*, *>>

    // The whole element, "@type" entry included, is handed to the message adapter.
    val message: Message<*, *> = gsonAdapter.fromJsonTree(jsonElement)
    return AnyMessage.pack(message)
  }
}
