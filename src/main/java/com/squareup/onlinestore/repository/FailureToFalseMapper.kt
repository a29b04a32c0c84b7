/*
 * Maps any Throwable to false, ignoring its type and message.
 */
package com.squareup.onlinestore.repository

import io.reactivex.functions.Function

internal object FailureToFalseMapper : Function<Throwable, Boolean> {
  override fun apply(throwable: Throwable): Boolean {
    return false
  }
}
