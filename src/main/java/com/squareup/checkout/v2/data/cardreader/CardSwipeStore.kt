/*
 * Publishes card swipe events as a Mortar-scoped RxJava stream.
 */
package com.squareup.checkout.v2.data.cardreader

import com.squareup.cdx.payment.SwipeEvent
import io.reactivex.Observable
import shadow.mortar.Scoped

interface CardSwipeStore : Scoped {
  val swipes: Observable<SwipeEvent>
}
