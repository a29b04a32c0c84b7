/*
 * Predicate that keeps only the true values of a Boolean stream.
 */
package com.squareup.onlinestore.repository

import io.reactivex.functions.Predicate

object DisableEcomPassFilter : Predicate<Boolean> {
  override fun test(it: Boolean): Boolean {
    return it
  }
}
