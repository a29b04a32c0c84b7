/*
 * Turns an event and its raw key-value pairs into a JSON string with Gson.
 */
package com.squareup.eventstream.es1.gson;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.squareup.eventstream.v1.Es1JsonSerializer;
import com.squareup.eventstream.v1.EventStreamEvent;

import java.util.Map;

public class GsonEs1JsonSerializer implements Es1JsonSerializer {

  private final Gson gson;

  public GsonEs1JsonSerializer(Gson gson) {
    this.gson = gson;
  }

  @Override
  public String serializeRawData(EventStreamEvent event, Map<String, String> rawData, boolean consolidate) {
    // With no pairs, consolidating gives the event alone and otherwise null. With pairs,
    // consolidating merges them into the event's top-level object, replacing same-named fields,
    // and otherwise only the map is serialized.
    if (rawData.isEmpty()) {
      return consolidate ? gson.toJson(event) : null;
    } else {
      if (consolidate) {
        JsonElement jsonElement = gson.toJsonTree(event);
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        for (Map.Entry<String, String> jsonPair : rawData.entrySet()) {
          jsonObject.addProperty(jsonPair.getKey(), jsonPair.getValue());
        }
        return gson.toJson(jsonElement);
      } else {
        return gson.toJson(rawData);
      }
    }
  }
}
