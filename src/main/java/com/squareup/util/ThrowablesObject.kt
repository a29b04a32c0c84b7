package com.squareup.util

import kotlin.reflect.KClass

/**
 * The functions of Throwables.kt, called as `Throwables.x(...)` from Java and Kotlin; each
 * delegates to the function of the same name there.
 */
object Throwables {
  @JvmStatic fun <T : Throwable> addCauseWithStacktraceUniqueByMessage(receiver: T) =
    receiver.addCauseWithStacktraceUniqueByMessage()

  @JvmStatic fun getRootCause(receiver: Throwable?): Throwable? =
    receiver.getRootCause()

  @JvmStatic fun getRootCauseMessage(receiver: Throwable?): String =
    receiver.getRootCauseMessage()

  @JvmStatic fun matches(receiver: Throwable, throwableClass: KClass<out Throwable>): Boolean =
    receiver.matches(throwableClass)

  @JvmStatic fun matches(throwableClass: Class<out Throwable>, throwable: Throwable?): Boolean =
    com.squareup.util.matches(throwableClass, throwable)

  @JvmStatic fun propagate(throwable: Throwable): RuntimeException =
    com.squareup.util.propagate(throwable)
}
