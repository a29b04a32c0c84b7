/*
 * Adapts a Kotlin lambda to an Rx Cancellable by running it on cancel().
 */
package com.squareup.print

import io.reactivex.functions.Cancellable

internal class FunctionCancellable(private val function: () -> Unit) : Cancellable {
  override fun cancel() {
    function()
  }
}
