/*
 * Rx predicate that passes true values of a Boolean stream and drops false ones.
 */
package com.squareup.onlinestore.repository

import io.reactivex.functions.Predicate

object CreateItemLinkFirstFilter : Predicate<Boolean> {
  override fun test(it: Boolean): Boolean {
    return it
  }
}
