package com.squareup.loyaltycheckin

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import com.squareup.payment.OrderEntryEvents
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Relays cart diff states to subscribers.
 */
@SingleIn(ActivityScope::class)
class BlockingCartDiffEvents @Inject constructor() {
  /**
   * PublishRelay keeps no last value and never terminates, so a subscriber only sees diffs sent
   * after it subscribes, and errors cannot end the stream.
   */
  private val cartDiffs: PublishRelay<CartDiffState> = PublishRelay.create()

  fun cartDiffReceived(cartDiff: CartDiffState) {
    cartDiffs.accept(cartDiff)
  }

  /**
   * Exposes the relay only as an Observable so callers can subscribe but cannot push diffs.
   */
  fun cartDiffs(): Observable<CartDiffState> = cartDiffs as Observable<CartDiffState>

  sealed class CartDiffState {
    /**
     * No cart diff is pending.
     */
    object NoCartDiff : CartDiffState()

    /**
     * A cart diff made of the given changed events.
     */
    data class CartDiff(val changedEvents: List<OrderEntryEvents.CartChanged>) : CartDiffState()
  }
}
