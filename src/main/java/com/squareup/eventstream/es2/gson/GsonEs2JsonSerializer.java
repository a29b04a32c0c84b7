/*
 * Flattens an app event, extra string pairs and an Android context event into one flat JSON object
 * string with Gson. The app event's object-valued fields become JSON-encoded strings. The raw
 * pairs are added next. Then the fields of each object-valued property of the Android event are
 * copied to the top level. Each step overwrites earlier keys of the same name.
 */
package com.squareup.eventstream.es2.gson;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.squareup.eventstream.v2.AndroidEvent;
import com.squareup.eventstream.v2.AppEvent;
import com.squareup.eventstream.v2.Es2JsonSerializer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GsonEs2JsonSerializer implements Es2JsonSerializer {

  private final Gson gson;

  public GsonEs2JsonSerializer(Gson gson) {
    this.gson = gson;
  }

  @Override public String serializeJsonData(AppEvent event, Map<String, String> rawData,
      AndroidEvent androidEvent) {
    JsonObject outputObject = gson.toJsonTree(event).getAsJsonObject();

    // Replace nested json objects with their serialized string form.
    final List<Map.Entry<String, JsonElement>> objectEntrySetCopy =
        new ArrayList<>();
    // The entries are gathered first because removing and adding keys while iterating this entry
    // set would throw ConcurrentModificationException.
    for (Map.Entry<String, JsonElement> entrySet : outputObject.entrySet()) {
      if (entrySet.getValue() instanceof JsonObject) {
        objectEntrySetCopy.add(entrySet);
      }
    }
    for (Map.Entry<String, JsonElement> entrySet : objectEntrySetCopy) {
      String key = entrySet.getKey();
      JsonObject jsonObjectValue = entrySet.getValue().getAsJsonObject();
      // For example, a field holding {"a":1} is replaced by the string "{\"a\":1}".
      String jsonValue = gson.toJson(jsonObjectValue);
      outputObject.remove(key);
      outputObject.addProperty(key, jsonValue);
    }

    for (Map.Entry<String, String> jsonPair : rawData.entrySet()) {
      outputObject.addProperty(jsonPair.getKey(), jsonPair.getValue());
    }
    JsonObject androidEventObject =
        gson.toJsonTree(androidEvent).getAsJsonObject();
    for (Map.Entry<String, JsonElement> entrySet : androidEventObject.entrySet()) {
      JsonElement innerContext = entrySet.getValue();
      // Top-level non-object fields of the Android event, such as plain strings or numbers, are
      // dropped.
      if (innerContext.isJsonObject()) {
        // Copy nested context values to the top level
        JsonObject innerContextJsonObject = innerContext.getAsJsonObject();
        for (Map.Entry<String, JsonElement> innerContextEntry : innerContextJsonObject.entrySet()) {
          outputObject.add(innerContextEntry.getKey(), innerContextEntry.getValue());
        }
      }
    }

    return gson.toJson(outputObject);
  }
}
