/*
 * An RxJava predicate that passes a flow History only when its top key, read as a
 * ContainerTreeKey, lies within BuyerScope.
 */
package com.squareup.ui.buyer

import com.squareup.container.ContainerTreeKey

import io.reactivex.functions.Predicate

import shadow.flow.History

internal object HistoryInBuyerScopePredicate : Predicate<History> {
  override fun test(history: History) =
    history.top<ContainerTreeKey>().isInScopeOf(BuyerScope::class.java)
}
