/*
 * Adapts a Kotlin function to RxJava's Consumer by calling the function with each accepted value.
 */
package com.squareup.ui.buyer

import io.reactivex.functions.Consumer

internal class FunctionConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {
  override fun accept(
    o: T
  ) {
    function.invoke(o)
  }
}
