@file:JvmName("ObjectsKt")

package com.squareup.util

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlin.reflect.KClass

fun <T> equal(
  a: T,
  b: T
): kotlin.Boolean {
  // The identity check covers two nulls; a null a with non-null b gives false without calling
  // equals.
  return a === b || (a != null && a == b)
}

fun <T : Comparable<T>> compare(
  a: T?,
  b: T?
): Int {
  return when {
    // Nulls sort first: compare(null, x) is -1 and compare(null, null) is 0.
    a == null -> if (b == null) 0 else -1
    b == null -> 1
    else -> a.compareTo(b)
  }
}

fun hashCode(vararg objects: Any?): kotlin.Int {
  // Same hash as java.util.Arrays.hashCode over the arguments in order, so argument order changes
  // the result.
  return java.util.Arrays.hashCode(objects)
}

/**
 * Invokes this method, rethrowing the target exception of an [InvocationTargetException]
 * instead of the wrapper.
 */
@Throws(Throwable::class)
fun java.lang.reflect.Method.invokeMethodRethrowing(
  receiver: Any?,
  args: Array<out Any?>?
): Any? {
  return try {
    if (args == null) {
      invoke(receiver)
    } else {
      invoke(receiver, *args)
    }
  } catch (e: InvocationTargetException) {
    // Throws the target exception itself, so callers see the real exception type rather than the
    // reflection wrapper.
    throw e.targetException
  }
}

fun <T : Comparable<T>> eq(
  left: T?,
  right: T?
): kotlin.Boolean {
  // Compares with compareTo rather than equals, so values that compare as 0 count as equal even
  // when equals disagrees.
  return if (left != null && right != null) {
    left.compareTo(right) == 0
  } else {
    left == right
  }
}

/**
 * Returns the simple name of the class of [obj] (or of [obj] itself if it is a class), prefixed
 * with the simple names of its enclosing classes.
 */
fun getHumanClassName(obj: Any): kotlin.String {
  // A KClass or Class is named itself; any other object is named by its runtime class.
  var klass: Class<*> = when (obj) {
    is KClass<*> -> obj.java
    is Class<*> -> obj
    else -> obj::class.java
  }

  // Anonymous classes have a blank simple name, so the text after the last dot of the binary name
  // is used instead.
  var simpleName = klass.simpleName
      .takeIf { it.isNotBlank() }
      ?: klass.name.substringAfterLast(".")

  // Prepends each enclosing class, so a nested Inner in Outer gives "Outer.Inner".
  while (klass.isMemberClass) {
    klass = klass.declaringClass
    simpleName = "${klass.simpleName}.$simpleName"
  }
  return simpleName
}

fun getClassName(obj: Any): kotlin.String {
  val klass = when (obj) {
    is KClass<*> -> obj.java
    is Class<*> -> obj
    else -> obj::class.java
  }

  return klass.name
}

inline fun <reified T : Annotation> isAnnotated(obj: Any?): kotlin.Boolean {
  return isAnnotated(obj, T::class.java)
}

fun isAnnotated(
  obj: Any?,
  annotation: java.lang.Class<out Annotation>
): kotlin.Boolean {
  // A null object counts as not annotated.
  return obj?.javaClass?.isAnnotated(annotation) ?: false
}

inline fun <reified T : Annotation> java.lang.Class<*>.isAnnotated(): kotlin.Boolean {
  return this.isAnnotated(T::class.java)
}

fun java.lang.Class<*>.isAnnotated(
  annotation: java.lang.Class<out Annotation>
): kotlin.Boolean {
  return this.isAnnotationPresent(annotation)
}

inline fun <reified T : Annotation> java.lang.Class<*>.getAnnotation(): T? {
  return this.getAnnotation(T::class.java)
}

fun isAnnotatedWithAny(
  obj: Any?,
  vararg annotations: java.lang.Class<out Annotation>
): kotlin.Boolean {
  return obj?.javaClass?.isAnnotatedWithAny(*annotations) ?: false
}

fun java.lang.Class<*>.isAnnotatedWithAny(vararg annotations: java.lang.Class<out Annotation>): kotlin.Boolean {
  // False when no annotations are passed.
  return annotations.any { this.isAnnotated(it) }
}

fun isInstance(
  obj: Any?,
  vararg types: java.lang.Class<out Any>
): kotlin.Boolean {
  if (obj == null) {
    return false
  }

  return types.any { it.isInstance(obj) }
}

fun <T : kotlin.Enum<T>> nameOrNull(maybeEnum: T?): kotlin.String? = maybeEnum?.name

/**
 * Create an instance of an interface implementation where all methods throw an
 * [UnsupportedOperationException].
 */
inline fun <reified T : Any> allMethodsThrowUnsupportedOperation(message: String? = null): T =
    allMethodsThrowUnsupportedOperation(T::class.java, message)

fun <T : Any> allMethodsThrowUnsupportedOperation(
  klass: java.lang.Class<T>,
  message: String? = null,
  includeCreatorInStackTrace: kotlin.Boolean = true
): T {
  // Proxy.newProxyInstance supports interfaces only, so other classes are rejected here.
  require(klass.isInterface) {
    "Expected klass to be an interface: ${klass.name}"
  }

  // This is a trick to add a second "section" to the stack trace, the parts above this call
  // are the mocked thing that threw this exception, the parts under this call are _who created
  // the fake_ - this is the easiest way to see what code was responsible for creating this
  // fake.
  val creatorTrace = if (includeCreatorInStackTrace) ProxyCreatorTraceException() else null

  @Suppress("UNCHECKED_CAST")
  return Proxy.newProxyInstance(klass.classLoader, arrayOf(klass)) { _, method, args ->
        val methodCall = formatMethodDescription(klass, method, args)

        // The method description always follows the optional message, for example "msg –
        // com.Foo.bar(1, 2)".
        val exceptionMessage = message?.let { "$it – $methodCall" } ?: methodCall
        throw UnsupportedOperationException(exceptionMessage, creatorTrace)
      } as T
}

private fun formatMethodDescription(
  klass: Class<*>,
  method: Method,
  args: Array<out Any?>?
): String = "${klass.name}.${method.name}(${args?.joinToString()})"

fun <T : Any> allMethodsThrowUnsupportedOperation(klass: java.lang.Class<T>): T {
  return allMethodsThrowUnsupportedOperation(klass, null)
}

fun <T : Any> allMethodsThrowUnsupportedOperation(
  klass: java.lang.Class<T>,
  message: kotlin.String?
): T {
  return allMethodsThrowUnsupportedOperation(klass, message, true)
}

/**
 * Unchecked: a wrong type is not caught here but fails later where the value is used as T.
 */
fun <T : Any> cast(target: Any): T {
  @Suppress("UNCHECKED_CAST")
  return target as T
}

/** [getHumanClassName] of this object. */
val Any.humanClassName: kotlin.String
  @JvmName("humanClassNameOf") get() = getHumanClassName(this)
