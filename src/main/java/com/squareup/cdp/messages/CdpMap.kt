package com.squareup.cdp.messages

private const val VALID_TYPES_MESSAGE =
  "a String, Number, Boolean, Char, null, or a List<*> or Map<String, *> containing such values"

/**
 * Ensures [this] is a valid CDP type of "a String, Number, Boolean, Char, null, or a List<*> or
 * Map<String, *> containing such values".  Throws an [IllegalArgumentException] describing the
 * problem if the value is invalid.
 */
internal fun Any?.requireValidCdpValue(
  invalidMessage: () -> String = {
    "Expected $VALID_TYPES_MESSAGE, but was: $this"
  }
): Unit = when {
  // Checks recursively, so lists of maps of lists are all validated at every depth.
  this is Iterable<*> -> forEachIndexed { i, v ->
    v.requireValidCdpValue {
      "Expected value at index $i to be $VALID_TYPES_MESSAGE, but was: $v"
    }
  }
  this is Map<*, *> -> {
    forEach { (k, v) ->
      require(k is String) { "Expected all keys to be strings but got: $k to $v" }
      v.requireValidCdpValue {
        "Expected value for key $k to be $VALID_TYPES_MESSAGE, but was: $v"
      }
    }
  }
  // Reached only for non-collections, so an invalid element inside a list or map reports its own
  // index or key message instead of this one.
  !isValidCdpPrimitive() -> require(false, invalidMessage)
  else -> {
    // Nothing, this is a valid type
  }
}

/**
 * Any Number subtype passes, including Double values such as NaN.
 */
fun Any?.isValidCdpPrimitive(): Boolean =
  this == null || this is String || this is Number || this is Char || this is Boolean
