@file:JvmName("ThrowablesKt")

package com.squareup.util

import kotlin.reflect.KClass

/**
 * Rethrows [throwable] if it is a [RuntimeException] or an [Error]; otherwise wraps it in a
 * [RuntimeException] and throws that. Never returns normally.
 */
fun propagate(throwable: Throwable): RuntimeException {
  // Rethrow Runtime or Error to propagate, else create a new RuntimeException and throw it
  when (throwable) {
    is RuntimeException -> throw throwable
    is Error -> throw throwable
    else -> throw RuntimeException(throwable)
  }
}

/**
 * Walks the chain of causes of [this] and returns the root cause.
 * Stops early at an [InformativeThrowableCause] or when the chain of causes loops back.
 */
fun Throwable?.getRootCause(): Throwable? {
  var throwable = this ?: return null
  val seen = mutableSetOf<Throwable>()
    .also { it.add(throwable) }

  // The seen check ends the walk on a cause loop, e.g. A -> B -> A returns B instead of spinning
  // forever.
  while (throwable.cause != null && throwable !is InformativeThrowableCause &&
      throwable.cause !in seen
  ) {
    // Safe to assert non-null: the loop condition just checked cause.
    throwable = throwable.cause!!
    seen.add(throwable)
  }
  return throwable
}

/**
 * Convenience method for getting the message associated with a Throwable's root cause.
 */
fun Throwable?.getRootCauseMessage(): String {
  // Empty string when there is no throwable or the root cause has no message.
  return getRootCause()?.message.orEmpty()
}

fun Throwable?.getRootCauseAsExceptionString(): String {
  return getRootCause()?.toString().orEmpty()
}

fun Throwable.matches(throwableClass: KClass<out Throwable>): Boolean {
  return getThrowableOfType(throwableClass.java, this) != null
}

fun matches(
  throwableClass: Class<out Throwable>,
  throwable: Throwable?
): Boolean {
  return getThrowableOfType(throwableClass, throwable) != null
}

inline fun <reified T : Throwable> Throwable?.getMatchingThrowable(): T? {
  return getMatchingThrowable(T::class.java, this)
}

fun <T : Throwable> getMatchingThrowable(
  throwableClass: Class<T>,
  throwable: Throwable?
): T? {
  // Throws instead of returning null, so callers must be sure the type is somewhere in the cause
  // chain.
  return getThrowableOfType(throwableClass, throwable)
      ?: throw IllegalArgumentException(
          "$throwable cast to $throwableClass"
      )
}

@Suppress("UNCHECKED_CAST")
private fun <T : Any> getThrowableOfType(
  throwableClass: Class<T>,
  throwable: Throwable?
): T? {
  var throwable = throwable
  // Checks the throwable itself before its causes, so the outermost match wins.
  while (null != throwable) {
    if (throwableClass.isInstance(throwable)) {
      return throwable as T
    }
    // Unlike getRootCause, there is no loop guard here; a cyclic cause chain would not end.
    throwable = throwable.cause
  }
  return null
}

fun <T : Throwable> T.addCauseWithStacktraceUniqueByMessage() = apply {
  // initCause throws if a cause was already set or given at construction.
  initCause(StacktraceUniqueByMessage(message ?: "null"))
}
