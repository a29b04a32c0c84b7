/*
 * Turns arbitrary values into short text for logs. getLogString yields one string and
 * getLogAttributes yields a key/value map. Both pick a branch by runtime type in a fixed order.
 * They recurse into tuple members, EnvironmentScreen content and a BackStackScreen's top. Anything
 * unmatched falls back to the class's toLoggingName.
 */
@file:JvmName("LoggableKt")

package com.squareup.container

import com.squareup.navigation.log.ScreenLogDetails
import com.squareup.util.tuple.Quartet
import com.squareup.util.tuple.Quintuple
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.ui.EnvironmentScreen
import com.squareup.workflow1.ui.navigation.BackStackScreen

/**
 * `when` takes the first matching branch, so a value that is both Loggable and a screen type uses
 * toLogString. Example: Pair(1, "a") becomes "Pair(1, a)", and the nested values go through this
 * same function.
 */
fun Any?.getLogString(): String {
  return when (this) {
    // Null, Boolean, Number and Enum values are logged as their string form
    null, is Boolean, is Number, is Enum<*> -> "$this"
    is String -> this
    is Pair<*, *> -> "Pair(${first.getLogString()}, ${second.getLogString()})"
    is Triple<*, *, *> -> "Triple(${first.getLogString()}, " +
        "${second.getLogString()}, ${third.getLogString()})"
    is Quartet<*, *, *, *> -> "Quartet(${first.getLogString()}, " +
        "${second.getLogString()}, " +
        "${third.getLogString()}, " +
        "${fourth.getLogString()})"
    is Quintuple<*, *, *, *, *> -> "Quintuple(${first.getLogString()}, " +
        "${second.getLogString()}, " +
        "${third.getLogString()}, " +
        "${fourth.getLogString()}, " +
        "${fifth.getLogString()})"
    is Loggable -> toLogString()
    is ScreenLogDetails.HasLogName -> screenLogName ?: this::class.toLoggingName()
    is EnvironmentScreen<*> ->
      "EnvironmentScreen(${content.getLogString()})"
    is BackStackScreen<*> -> {
      // An empty backStack logs only the top. With three entries the result is
      // "BackStackScreen([3], X)", where X is top's log string.
      if (backStack.isEmpty()) {
        "BackStackScreen(${top.getLogString()})"
      } else {
        "BackStackScreen([${backStack.size}], ${top.getLogString()})"
      }
    }
    is WorkflowAction<*, *, *> -> toLoggingName()
    else -> this::class.toLoggingName()
  }
}

/**
 * Each tuple becomes a single entry, keyed by the first element's log string, with the remaining
 * elements joined by ", ". Example: Triple("a", 1, 2) gives {"a" to "1, 2"}.
 */
fun Any?.getLogAttributes(): Map<String, Any?> {
  return when (this) {
    // Null, Number and Enum values are logged as their string form
    null, is Enum<*>, is Number -> mapOf("Number" to "$this")
    is String -> mapOf("String" to this)
    is Pair<*, *> -> mapOf(first.getLogString() to second.getLogString())
    is Triple<*, *, *> -> mapOf(first.getLogString() to "${second.getLogString()}, "
        + third.getLogString())
    is Quartet<*, *, *, *> -> mapOf(
        first.getLogString() to "${second.getLogString()}, "
            + "${third.getLogString()}, "
            + fourth.getLogString()
    )
    is Quintuple<*, *, *, *, *> -> mapOf(
        first.getLogString() to "${second.getLogString()}, "
            + "${third.getLogString()}, "
            + "${fourth.getLogString()}, "
            + fifth.getLogString()
    )
    is Loggable -> mapOf("Loggable" to toLogString())
    is ScreenLogDetails.HasLogName -> mapOf("ScreenName" to (screenLogName ?: this::class.toLoggingName()))
    is EnvironmentScreen<*> -> mapOf("EnvironmentScreen" to content.getLogString())
    is BackStackScreen<*> -> {
      if (backStack.isEmpty()) {
        mapOf("BackStackScreen" to top.getLogString())
      } else {
        // With a non-empty backStack, the size and the top go under separate keys. Example:
        // {"BackStackScreen" to "[2]", "Top" to X}.
        mapOf(
            "BackStackScreen" to "[${backStack.size}]",
            "Top" to top.getLogString()
        )
      }
    }
    is WorkflowAction<*, *, *> -> mapOf("WorkflowAction" to toLoggingName())
    else -> mapOf("ScreenName" to this::class.toLoggingName())
  }
}
