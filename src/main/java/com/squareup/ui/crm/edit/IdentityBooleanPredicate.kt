/*
 * RxJava filter predicate that passes only true Boolean values.
 */
package com.squareup.ui.crm.edit

import io.reactivex.functions.Predicate

internal object IdentityBooleanPredicate : Predicate<Boolean> {
  override fun test(it: Boolean) = it
}
