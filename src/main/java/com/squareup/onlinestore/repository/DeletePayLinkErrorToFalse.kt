/*
 * Error fallback that turns any Throwable into false and ignores its details.
 */
package com.squareup.onlinestore.repository

import io.reactivex.functions.Function

object DeletePayLinkErrorToFalse : Function<Throwable, Boolean> {
  override fun apply(t: Throwable): Boolean {
    return false
  }
}
