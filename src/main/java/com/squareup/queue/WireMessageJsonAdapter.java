package com.squareup.queue;

import java.io.IOException;
import java.lang.reflect.Type;

import shadow.com.google.gson.JsonDeserializationContext;
import shadow.com.google.gson.JsonDeserializer;
import shadow.com.google.gson.JsonElement;
import shadow.com.google.gson.JsonParseException;
import shadow.com.google.gson.JsonPrimitive;
import shadow.com.google.gson.JsonSerializationContext;
import shadow.com.google.gson.JsonSerializer;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.okio.ByteString;

/**
 * Gson adapter for Wire messages held by queued tasks: a message is written as the Base64 text of
 * its proto encoding and read back with the adapter of the declared message class.
 */
public class WireMessageJsonAdapter implements JsonSerializer<Message>, JsonDeserializer<Message> {

  @Override
  public JsonElement serialize(Message src, Type typeOfSrc, JsonSerializationContext context) {
    return new JsonPrimitive(src.encodeByteString().base64());
  }

  @SuppressWarnings("unchecked")
  @Override
  public Message deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
    if (json.isJsonNull()) {
      return null;
    }
    ByteString bytes = ByteString.decodeBase64(json.getAsString());
    if (bytes == null) {
      throw new JsonParseException("Not Base64 for " + typeOfT + ": " + json.getAsString());
    }
    try {
      ProtoAdapter<? extends Message> adapter = ProtoAdapter.get((Class<Message>) typeOfT);
      return adapter.decode(bytes);
    } catch (IOException e) {
      throw new JsonParseException(e);
    }
  }
}
