package com.squareup.unifiedeventing

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.squareup.cdp.Event

/**
 * This object can convert an [Event] java object to a JSON string, leaving out the event's producer field.
 */
class UnifiedEventingJsonSerializer {
  /**
   * Gson instance whose exclusion strategy drops the producer field from the JSON payload.
   */
  private val gson: Gson = GsonBuilder().setExclusionStrategies(object : ExclusionStrategy {
    override fun shouldSkipField(field: FieldAttributes): Boolean {
      // Skips a field only when it is named producer and declared in Event or one of its
      // subclasses; same-named fields in other classes are still written.
      return Event::class.java.isAssignableFrom(field.declaringClass) && field.name == "producer"
    }

    override fun shouldSkipClass(clazz: Class<*>): Boolean {
      return false
    }
  })
      .create()

  fun serialize(appEvent: Event): String {
    return gson.toJson(appEvent)
  }
}
