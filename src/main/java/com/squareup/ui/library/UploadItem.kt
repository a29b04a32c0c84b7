/*
 * Pairs a file with its MIME type and converts that pair to and from a Gson JSON object with two
 * properties. Serializing writes the MIME type as a string and hands the file to the context.
 * Deserializing reverses this and throws JsonParseException when either property is missing or
 * unreadable.
 */
package com.squareup.ui.library

import java.io.File
import java.lang.reflect.Type
import shadow.com.google.gson.JsonDeserializationContext
import shadow.com.google.gson.JsonDeserializer
import shadow.com.google.gson.JsonElement
import shadow.com.google.gson.JsonObject
import shadow.com.google.gson.JsonParseException
import shadow.com.google.gson.JsonSerializationContext
import shadow.com.google.gson.JsonSerializer
import shadow.okhttp3.MediaType
import shadow.okhttp3.MediaType.Companion.toMediaType
import shadow.okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * A file together with its MIME type. It is converted to and from JSON by [JsonAdapter].
 */
data class UploadItem(
  val mimeType: MediaType,
  val file: File
) {
  object JsonAdapter : JsonDeserializer<UploadItem>, JsonSerializer<UploadItem> {
    private const val MIME_TYPE_ID = "mimeType"
    private const val FILE_ID = "file"

    /** MediaTypes matched by suffix before falling back to parsing the stored MIME type. */
    private val customMediaTypes = setOf(
        "image/jpeg",
        "image/png",
        "image/gif")
        .map { it.toMediaType() }

    override fun deserialize(
      json: JsonElement,
      typeOf: Type,
      context: JsonDeserializationContext
    ): UploadItem? {
      // The lambda's return type is Nothing because it always throws, so it can sit on the right
      // of each elvis operator.
      val fail = { throw JsonParseException("Could not deserialize $json") }
      val root = json.asJsonObject
      // The stored string is matched case-insensitively as a suffix of the known types, so "PNG"
      // and "image/png" both give the cached image/png. Any other string is parsed, and one that
      // fails to parse becomes null and fails.
      val mimeType: MediaType =
          root[MIME_TYPE_ID]?.asString?.let { mimeTypeString ->
            customMediaTypes
                .firstOrNull { it.toString().endsWith(mimeTypeString, ignoreCase = true) }
                ?: mimeTypeString.toMediaTypeOrNull()
          } ?: fail()

      // Both a missing file property and a null result from the context fail.
      val file =
          context.deserialize<File>(root[FILE_ID] ?: fail(), File::class.java) ?: fail()

      return UploadItem(mimeType, file)
    }

    override fun serialize(
      src: UploadItem,
      typeOfSrc: Type,
      context: JsonSerializationContext
    ): JsonElement {
      return JsonObject().also { json ->
        json.addProperty(MIME_TYPE_ID, src.mimeType.toString())
        json.add(FILE_ID, context.serialize(src.file, File::class.java))
      }
    }
  }
}
