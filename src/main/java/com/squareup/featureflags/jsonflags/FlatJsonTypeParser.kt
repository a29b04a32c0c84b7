/*
 * Converts between a JSON object string and a map of flat string, number or boolean values using
 * the injected Gson. Each direction has a checked entry that first has the main-thread enforcer
 * forbid the call, and a blocking entry without that check; both share one private implementation.
 */
package com.squareup.featureflags.jsonflags

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.squareup.gson.SimpleGson
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import java.lang.reflect.Type
import javax.inject.Inject

public class FlatJsonTypeParser @Inject public constructor(
  @SimpleGson private val gson: Gson,
  @Main private val threadEnforcer: ThreadEnforcer
) {

  /**
   * An anonymous TypeToken subclass keeps the generic Map<String, JsonElement> type so Gson knows
   * what to build.
   */
  private val mapType: Type by lazy {
    object : TypeToken<Map<String, JsonElement>>() {}.type
  }

  public fun parseString(jsonObjectAsString: String): Map<String, FlatJsonType> {
    threadEnforcer.forbid("JSON parsing has to be offloaded to the background thread!")
    return actuallyParse(jsonObjectAsString)
  }

  public fun blockingParseString(jsonObjectAsString: String): Map<String, FlatJsonType> {
    return actuallyParse(jsonObjectAsString)
  }

  /**
   * Never throws: malformed JSON, a non-object, or a null result from Gson (which fails the
   * non-null declaration of typeMap) all return an empty map.
   */
  private fun actuallyParse(jsonObjectAsString: String): Map<String, FlatJsonType> {
    try {
      val typeMap: Map<String, JsonElement> = gson.fromJson(jsonObjectAsString, mapType)
      // Object and array values are dropped, so {"a":1,"b":[2]} yields only a mapped to
      // Number(1.0); kept entries follow input order.
      val flatMap = typeMap.entries.mapNotNull {
        val key = it.key
        val value = it.value

        when {
          value.isJsonPrimitive -> {
            when {
              value.asJsonPrimitive.isString -> key to FlatJsonType.String(value.asString)
              // all numbers are unified to doubles, so the double value is the source of truth
              value.asJsonPrimitive.isNumber -> key to FlatJsonType.Number(value.asDouble)
              value.asJsonPrimitive.isBoolean -> key to FlatJsonType.Boolean(value.asBoolean)
              else -> {
                // any other primitive is skipped
                null
              }
            }
          }
          else -> {
            // We only care about the flat JSON with primitive values
            null
          }
        }
      }.toMap()

      return flatMap
    } catch (exception: Exception) {
      // we failed to parse the passed in JSON, something's wrong!
      return emptyMap()
    }
  }

  public fun serializeFlatJson(flatJsonValues: Map<String, FlatJsonType>): String {
    threadEnforcer.forbid("JSON serialization has to be offloaded to the background thread!")
    return actuallySerialize(flatJsonValues)
  }

  public fun blockingSerializeFlatJson(flatJsonValues: Map<String, FlatJsonType>): String {
    return actuallySerialize(flatJsonValues)
  }

  /**
   * Entries go into the JsonObject in map order, and numbers are written as doubles, so parsing
   * {"a":3} and serializing the result gives {"a":3.0}.
   */
  private fun actuallySerialize(flatJsonValues: Map<String, FlatJsonType>): String {
    val jsonObject = JsonObject()
    flatJsonValues.entries.forEach {
      val key = it.key
      when (val value = it.value) {
        is FlatJsonType.String -> jsonObject.addProperty(key, value.string)
        is FlatJsonType.Number -> jsonObject.addProperty(key, value.double)
        is FlatJsonType.Boolean -> jsonObject.addProperty(key, value.boolean)
      }
    }

    return gson.toJson(jsonObject)
  }
}
