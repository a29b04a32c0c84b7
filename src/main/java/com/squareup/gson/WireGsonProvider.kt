package com.squareup.gson

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.squareup.LegacyMessageGsonProvider
import com.squareup.wire.WireTypeAdapterFactory
import java.lang.reflect.Type
import okio.ByteString
import shadow.com.squareup.wire.Message as LegacyMessage

object WireGsonProvider {
  @JvmStatic
  fun gson(): Gson = Holder.gson

  private object Holder {
    val gson =
      GsonProvider
        .gsonBuilder()
        .registerTypeAdapterFactory(WireTypeAdapterFactory())
        .registerTypeAdapter(ByteString::class.java, ByteStringTypeAdapter)
        .registerTypeHierarchyAdapter(LegacyMessage::class.java, LegacyMessageAdapter)
        .create()
  }

  /**
   * The server APIs exchange the relocated (legacy) Wire messages too, such as the account status: they are
   * read and written as JSON by the legacy message Gson, which knows them.
   */
  private object LegacyMessageAdapter : JsonSerializer<LegacyMessage<*, *>>, JsonDeserializer<LegacyMessage<*, *>> {
    override fun serialize(src: LegacyMessage<*, *>, type: Type, context: JsonSerializationContext): JsonElement =
      JsonParser.parseString(LegacyMessageGsonProvider.gson().toJson(src))

    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): LegacyMessage<*, *> =
      LegacyMessageGsonProvider.gson().fromJson(json.toString(), type)
  }
}
