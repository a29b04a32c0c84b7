/*
 * Ignores its Unit input and always returns an empty Maybe, so nothing is emitted downstream.
 */
package com.squareup.onlinestore.repository

import io.reactivex.Maybe
import io.reactivex.functions.Function

object EmptyStringMaybe : Function<Unit, Maybe<String>> {
  override fun apply(t: Unit): Maybe<String> {
    return Maybe.empty<String>()
  }
}
