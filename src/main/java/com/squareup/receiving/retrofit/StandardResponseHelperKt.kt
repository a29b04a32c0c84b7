@file:JvmName("StandardResponseHelperKt")

package com.squareup.receiving.retrofit

import com.squareup.server.StandardResponse
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * IllegalArgumentException is what Retrofit expects from a factory that rejects a method
 * declaration.
 */
internal fun StandardResponseHelper.fail(message: String): Nothing = throw IllegalArgumentException(message)

/**
 * Returns false for non-StandardResponse types; throws for abstract ones, since an instance can't
 * be created.
 */
internal fun StandardResponseHelper.isExpectedType(type: Type): Boolean {
  val rawType = type.getRawTypeHelper()
  return StandardResponse::class.java.isAssignableFrom(rawType).also { isReceivingType ->
    if (isReceivingType && Modifier.isAbstract(rawType.modifiers)) {
      fail("$type should not be abstract")
    }
  }
}

/**
 * Walks up the superclasses of [type] until a parameterized type is found
 * and returns the upper bound of its first type argument.
 */
internal fun StandardResponseHelper.findResponseType(type: Type): Type {
  var current: Type = type
  while (current !is ParameterizedType) {
    // Reaching Object means no generic superclass was found, so there is no response type.
    if (current == Any::class.java) {
      fail("Couldn't find response type")
    }
    current = current.getRawTypeHelper().genericSuperclass!!
  }

  return current.getParameterUpperBound()
}
