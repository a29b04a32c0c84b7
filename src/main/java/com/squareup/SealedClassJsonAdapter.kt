/*
 * Gson adapter for sealed or abstract hierarchies. Serializing writes the value's runtime-class
 * fields plus that class's fully qualified name under one reserved key. Deserializing reads the
 * name back and loads that class to rebuild the value.
 */
package com.squareup

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Key under which serialize stores the concrete class name and deserialize reads it.
 */
private const val CLASS_NAME = "@className"

// Performs serialization and deserialization of
// sealed/abstract classes, storing the concrete
// class name alongside the serialized fields.
@Suppress("UNCHECKED_CAST")
open class SealedClassJsonAdapter<T : Any> :
  JsonSerializer<T>,
  JsonDeserializer<T> {

  override fun deserialize(
    jsonElement: JsonElement,
    type: Type,
    jsonDeserializationContext: JsonDeserializationContext
  ): T {
    val jsonObject = jsonElement.asJsonObject
    // A non-object element or a missing key fails here, before the try, so it is not wrapped in
    // JsonParseException.
    val className = jsonObject[CLASS_NAME].asString
    return try {
      // Deserializes against the class named in the JSON; an unknown name becomes a
      // JsonParseException.
      jsonDeserializationContext.deserialize<T>(jsonElement, Class.forName(className))
    } catch (e: ClassNotFoundException) {
      throw JsonParseException(e)
    } as T
  }

  override fun serialize(
    myKotlinSealedClass: T,
    type: Type,
    jsonSerializationContext: JsonSerializationContext
  ): JsonElement {
    val jsonObject = jsonSerializationContext.serialize(
      myKotlinSealedClass, myKotlinSealedClass.javaClass
    )
    // The name is added after the fields are serialized, which requires the result to be a JSON
    // object.
    jsonObject.asJsonObject.addProperty(CLASS_NAME, myKotlinSealedClass.javaClass.name)
    return jsonObject
  }
}
