/*
 * Gson deserializer that turns a JSON object of feature names and values into a map keyed by
 * Feature enum constants.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.squareup.settings.server.Features.Feature
import java.lang.reflect.Type
import logcat.logcat

class FeatureMapDeserializer : JsonDeserializer<Map<Feature, Boolean>> {
  override fun deserialize(
    jsonElement: JsonElement,
    type: Type,
    jsonDeserializationContext: JsonDeserializationContext
  ): Map<Feature, Boolean> {
    return mutableMapOf<Feature, Boolean>().apply {
      // Each value is read as a string, and Kotlin's toBoolean gives true only for "true" in any
      // case, so any other text becomes false.
      jsonElement.asJsonObject.entrySet().forEach {
        try {
          // Feature.valueOf throws for names with no matching constant; those entries are logged
          // and dropped while the rest of the map still builds.
          put(Feature.valueOf(it.key), it.value.asString.toBoolean())
        } catch (e: IllegalArgumentException) {
          logcat {
            "FeatureMapDeserializer: Feature [${it.key}] no longer exists."
          }
        }
      }
    }
  }
}
