/*
 * Java callers reach the Objects.kt helpers as static methods; vararg parameters are re-spread
 * with * so each helper gets the elements, not one nested array. setField alone has a body of its
 * own.
 */
package com.squareup.util

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlin.reflect.KClass

/**
 * The functions of Objects.kt, called as `Objects.x(...)` from Java and Kotlin; each
 * delegates to the function of the same name there.
 */
object Objects {
  @JvmStatic fun <T : Any> allMethodsThrowUnsupportedOperation(klass: Class<T>, message: String? = null, includeCreatorInStackTrace: Boolean = true): T =
    com.squareup.util.allMethodsThrowUnsupportedOperation(klass, message, includeCreatorInStackTrace)

  @JvmStatic fun <T : Any> allMethodsThrowUnsupportedOperation(klass: Class<T>): T =
    com.squareup.util.allMethodsThrowUnsupportedOperation(klass)

  @JvmStatic fun <T : Any> allMethodsThrowUnsupportedOperation(klass: Class<T>, message: String?): T =
    com.squareup.util.allMethodsThrowUnsupportedOperation(klass, message)

  @JvmStatic fun <T : Comparable<T>> compare(a: T?, b: T?): Int =
    com.squareup.util.compare(a, b)

  @JvmStatic fun <T : Comparable<T>> eq(left: T?, right: T?): Boolean =
    com.squareup.util.eq(left, right)

  @JvmStatic fun <T> equal(a: T, b: T): Boolean =
    com.squareup.util.equal(a, b)

  @JvmStatic fun getHumanClassName(obj: Any): String =
    com.squareup.util.getHumanClassName(obj)

  @JvmStatic fun hashCode(vararg objects: Any?): Int =
    com.squareup.util.hashCode(*objects)

  @JvmStatic fun isAnnotated(obj: Any?, annotation: Class<out Annotation>): Boolean =
    com.squareup.util.isAnnotated(obj, annotation)

  /**
   * Checks the class itself, where the overload above takes any object, null included.
   */
  @JvmStatic fun isAnnotated(receiver: Class<*>, annotation: Class<out Annotation>): Boolean =
    receiver.isAnnotated(annotation)

  @JvmStatic fun isInstance(obj: Any?, vararg types: Class<out Any>): Boolean =
    com.squareup.util.isInstance(obj, *types)

  /** Sets the field [name] that [type] declares on [obj], private fields included. */
  @JvmStatic @Throws(NoSuchFieldException::class, IllegalAccessException::class)
  fun setField(obj: Any, type: Class<*>, name: String, value: Any?) {
    // getDeclaredField finds only fields that type itself declares, so type must be the declaring
    // class, which can be a superclass of obj's class.
    val field = type.getDeclaredField(name)
    // Without this, writing a private field throws IllegalAccessException.
    field.isAccessible = true
    // For a static field obj is ignored; null for a primitive field throws
    // IllegalArgumentException.
    field.set(obj, value)
  }
}
