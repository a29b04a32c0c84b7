package com.squareup.cdp

/*
  Because we're using a false type (Any) in this map.
  make sure that adding a string is safe.
 */
fun MutableMap<String, Any>.putSafe(key: String, value: Any?) {
  // A null value is skipped, so the key is not added and any earlier value under it stays.
  value?.let {
    if (it is String) {
      // Strings are cut to the first 4096 characters; a 5000-character string keeps its first
      // 4096.
      this[key] = it.take(CustomerDataFramework.Limits.stringParamMaxLength)
    } else {
      // Values that are not strings are stored as they are, without any length limit.
      this[key] = it
    }
  }
}
