/*
 * Wraps a Kotlin function as an RxJava Consumer, ignoring whatever the function returns.
 */
package com.squareup.librarylist

import io.reactivex.functions.Consumer

internal class LibraryItemListNohoRowConsumer(
  private val function: (Any?) -> Any
) : Consumer<Any?> {
  override fun accept(t: Any?) {
    function(t)
  }
}
