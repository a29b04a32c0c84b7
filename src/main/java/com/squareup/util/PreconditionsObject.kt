package com.squareup.util

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * The functions of Preconditions.kt, called as `Preconditions.x(...)` from Java and Kotlin; each
 * delegates to the function of the same name there.
 */
object Preconditions {
  @JvmStatic fun checkState(condition: Boolean, errorMessage: String) =
    com.squareup.util.checkState(condition, errorMessage)

  @JvmStatic fun checkState(condition: Boolean, errorMessageTemplate: String, vararg errorMessageArgs: Any?) =
    com.squareup.util.checkState(condition, errorMessageTemplate, *errorMessageArgs)

  @JvmStatic fun checkState(condition: Boolean) =
    com.squareup.util.checkState(condition)

  @JvmStatic fun <T : CharSequence?> nonBlank(value: T, name: String): T =
    com.squareup.util.nonBlank(value, name)

  @JvmStatic fun <T: Collection<*>> nonEmpty(t: T, name: String): T =
    com.squareup.util.nonEmpty(t, name)

  @JvmStatic fun <T: Any> nonNull(t: T?): T =
    com.squareup.util.nonNull(t)

  @JvmStatic fun <T: Any> nonNull(t: T?, name: String): T =
    com.squareup.util.nonNull(t, name)
}
