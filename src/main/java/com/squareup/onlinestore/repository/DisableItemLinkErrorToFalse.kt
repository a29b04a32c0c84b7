/*
 * Maps every Throwable to false and discards the error's details.
 */
package com.squareup.onlinestore.repository

import io.reactivex.functions.Function

object DisableItemLinkErrorToFalse : Function<Throwable, Boolean> {
  override fun apply(t: Throwable): Boolean {
    return false
  }
}
