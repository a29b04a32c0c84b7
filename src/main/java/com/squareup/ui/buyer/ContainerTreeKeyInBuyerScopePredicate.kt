/*
 * An RxJava predicate that passes a screen key only when that key lies within BuyerScope.
 */
package com.squareup.ui.buyer

import com.squareup.container.ContainerTreeKey

import io.reactivex.functions.Predicate

internal object ContainerTreeKeyInBuyerScopePredicate : Predicate<ContainerTreeKey> {
  override fun test(registerPath: ContainerTreeKey) =
    registerPath.isInScopeOf(BuyerScope::class.java)
}
