package com.squareup.checkoutflow

import com.squareup.container.ContainerTreeKey
import io.reactivex.functions.Predicate

/** Matches screens that do not belong to the checkout flow. */
internal object UnexpectedNavigationWorkerPredicate : Predicate<ContainerTreeKey> {
  /**
   * True means the screen is outside the checkout flow, the inverse of allowedInCheckoutflow.
   */
  override fun test(it: ContainerTreeKey) = !it.allowedInCheckoutflow()
}
