package com.squareup.util

import java.lang.reflect.Proxy
import kotlin.sequences.Sequence

/**
 * Creates an instance of an interface `T` where each method returns a useful no-op value.
 *
 * For "nullable" return types, these methods return `null`.
 *
 * For primitive types, these methods return the type's default value. For example: `int`
 * methods will return `0` and `boolean` methods will return `false`.
 *
 * For array types, these methods return empty arrays. For `List`, `Set`, `Sequence` and `Map`,
 * they return the corresponding empty collections. For example, `Map` methods return `emptyMap()`.
 *
 * For `void` methods, these methods return the singleton [kotlin.Unit] instance.
 *
 * This only works for interfaces.
 *
 * @see Proxy.newProxyInstance
 */
public inline fun <reified T : Any> noop(): T = noop(T::class.java)

/**
 * Creates an instance of an interface `T` where each method returns a useful no-op value.
 *
 * For "nullable" return types, these methods return `null`.
 *
 * For primitive types, these methods return the type's default value. For example: `int`
 * methods will return `0` and `boolean` methods will return `false`.
 *
 * For array types, these methods return empty arrays. For `List`, `Set`, `Sequence` and `Map`,
 * they return the corresponding empty collections. For example, `Map` methods return `emptyMap()`.
 *
 * For `void` methods, these methods return the singleton [kotlin.Unit] instance.
 *
 * This only works for interfaces.
 *
 * @param clazz an interface to create an instance of
 * @see Proxy.newProxyInstance
 */
public fun <T : Any> noop(clazz: Class<T>): T {
  require(clazz.isInterface) {
    "Expected klass to be an interface: ${clazz.name}"
  }

  // Each call is answered from the method's declared return type alone; arguments and the proxy
  // are ignored.
  @Suppress("UNCHECKED_CAST")
  return Proxy.newProxyInstance(clazz.classLoader, arrayOf(clazz)) { _, method, _ ->
    val returnType = method.returnType
    // Boxed types such as java.lang.Integer are not primitive types, so they fall through to null.
    when (returnType) {
      // Primitives
      Boolean::class.javaPrimitiveType -> false
      Byte::class.javaPrimitiveType -> 0.toByte()
      Short::class.javaPrimitiveType -> 0.toShort()
      Int::class.javaPrimitiveType -> 0
      Long::class.javaPrimitiveType -> 0L
      Float::class.javaPrimitiveType -> 0f
      Double::class.javaPrimitiveType -> 0.0
      Char::class.javaPrimitiveType -> '\u0000'

      // Arrays
      BooleanArray::class.java -> BooleanArray(0)
      ByteArray::class.java -> ByteArray(0)
      ShortArray::class.java -> ShortArray(0)
      IntArray::class.java -> IntArray(0)
      LongArray::class.java -> LongArray(0)
      FloatArray::class.java -> FloatArray(0)
      DoubleArray::class.java -> DoubleArray(0)
      CharArray::class.java -> CharArray(0)

      // Collections
      List::class.java -> emptyList<Any>()
      Set::class.java -> emptySet<Any>()
      Sequence::class.java -> emptySequence<Any>()
      Map::class.java -> emptyMap<Any, Any>()

      // Unit
      java.lang.Void.TYPE -> Unit

      else -> if (returnType.isArray) { // Other Arrays
        // Builds an empty array of any other component type, for example an empty String array.
        java.lang.reflect.Array.newInstance(returnType.componentType, 0)
      } else { // Everything else
        null
      }
    }
  } as T
}
