package com.squareup.librarylist

import io.reactivex.functions.Consumer

/**
 * Consumer which accepts objects and
 * passes them to the specified [function].
 */
internal class FunctionConsumer(private val function: (Any?) -> Any?) : Consumer<Any?> {
  /**
   * The function's return value is dropped, since a Consumer returns nothing.
   */
  override fun accept(value: Any?) {
    function(value)
  }
}
