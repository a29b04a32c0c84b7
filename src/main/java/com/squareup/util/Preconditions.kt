/*
 * Inline checks that throw IllegalArgumentException, NullPointerException or
 * IllegalStateException. Their contracts let the compiler treat the checked value as non-null, or
 * the condition as true, once the call returns. Each check runs its throwing part through
 * popStackForAssertion__DoNotCallThisFromJavaThisMethodMustBeInlined, which removes the first
 * frame of any thrown stack trace and rethrows the same exception.
 */
@file:JvmName("PreconditionsKt")
@file:OptIn(ExperimentalContracts::class)

package com.squareup.util

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * Null and whitespace-only values such as "  " both fail with IllegalArgumentException, and the
 * message names the argument. On success the same reference is returned.
 */
inline fun <T : CharSequence?> nonBlank(value: T, name: String): T {
  contract {
    returns() implies (value != null)
  }

  return popStackForAssertion__DoNotCallThisFromJavaThisMethodMustBeInlined {
    require(value != null && value.isNotBlank()) { "$name must not be blank" }
    value
  }
}

/**
 * A non-null value is returned directly without entering the wrapper; only null reaches the
 * throwing branch.
 */
inline fun <T: Any> nonNull(t: T?): T {
  contract {
    returns() implies (t != null)
  }

  return t ?: popStackForAssertion__DoNotCallThisFromJavaThisMethodMustBeInlined {
    throw NullPointerException("Required value must not be null.")
  }
}

inline fun <T: Any> nonNull(t: T?, name: String): T {
  contract {
    returns() implies (t != null)
  }

  return t ?: popStackForAssertion__DoNotCallThisFromJavaThisMethodMustBeInlined {
    throw NullPointerException("$name must not be null")
  }
}

/**
 * Only emptiness is checked, because the type bound already excludes null; the same collection
 * instance is returned so the call can be chained.
 */
inline fun <T: Collection<*>> nonEmpty(t: T, name: String): T {
  return popStackForAssertion__DoNotCallThisFromJavaThisMethodMustBeInlined {
    t.apply { require(isNotEmpty()) { "$name must not be empty" } }
  }
}

inline fun checkState(condition: Boolean, errorMessage: String) {
  contract {
    returns() implies condition
  }

  if(!condition) {
    popStackForAssertion__DoNotCallThisFromJavaThisMethodMustBeInlined {
      throw IllegalStateException(errorMessage)
    }
  }
}

inline fun checkState(condition: Boolean, errorMessageTemplate: String, vararg errorMessageArgs: Any?) {
  contract {
    returns() implies condition
  }

  if(!condition) {
    popStackForAssertion__DoNotCallThisFromJavaThisMethodMustBeInlined {
      // The template is formatted only when the check fails, so passing arguments costs nothing on
      // the passing path.
      throw IllegalStateException(String.format(errorMessageTemplate, *errorMessageArgs))
    }
  }
}

inline fun checkState(condition: Boolean) {
  contract {
    returns() implies condition
  }

  if(!condition) {
    popStackForAssertion__DoNotCallThisFromJavaThisMethodMustBeInlined {
      throw IllegalStateException("Check failed.")
    }
  }
}

/**
 * DO NOT CALL THIS FROM JAVA. THIS METHOD MUST BE INLINED.
 */
inline fun <T> popStackForAssertion__DoNotCallThisFromJavaThisMethodMustBeInlined(block: () -> T): T {
  contract {
    // EXACTLY_ONCE lets callers initialise vals or return from inside the block as if its code
    // were written in place.
    callsInPlace(block, kotlin.contracts.InvocationKind.EXACTLY_ONCE)
  }

  try {
    return block()
  }
  catch(t: Throwable) {
    // Drop the top frame so the trace starts at the caller.
    t.stackTrace = t.stackTrace.toMutableList().apply { removeAt(0) }.toTypedArray()
    // The original Throwable is rethrown, so its type, message and cause stay the same; only its
    // stack trace array is replaced.
    throw t
  }
}
