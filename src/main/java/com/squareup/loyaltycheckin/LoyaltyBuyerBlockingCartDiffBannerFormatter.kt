/*
 * Turns cart-diff events into a stream of buyer banners. banner() checks the front-of-transaction
 * setting when it is called. If the setting is off, the stream is a single NoBanner. If it is on,
 * each CartDiffState goes through toBanner and becomes either a Banner wrapping a BlockingCartDiff
 * proto or NoBanner.
 */
package com.squareup.loyaltycheckin

import com.squareup.comms.protos.seller.BlockingCartDiff
import com.squareup.loyaltycheckin.BlockingCartDiffEvents.CartDiffState
import com.squareup.sdk.reader.api.R
import com.squareup.ui.cart.BuyerCartFormatter
import com.squareup.util.Res
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Generates banner from blocking cart diff events.
 */
class LoyaltyBuyerBlockingCartDiffBannerFormatter @Inject constructor(
  private val res: Res,
  private val loyaltyFrontOfTransactionSetting: LoyaltyFrontOfTransactionSetting,
  private val blockingCartDiff: BlockingCartDiffEvents,
  private val buyerCartFormatter: BuyerCartFormatter
) {
  // Making these part of the BuyerBlockingCartDiffBanner hierarchy but still able to get these
  // properties through any flavor of it.
  sealed class BuyerBlockingCartDiffBanner(open val blockingCartDiff: BlockingCartDiff?) {
    data class Banner(
      override val blockingCartDiff: BlockingCartDiff
    ) : BuyerBlockingCartDiffBanner(blockingCartDiff)

    object NoBanner : BuyerBlockingCartDiffBanner(null)
  }

  fun banner(): Observable<BuyerBlockingCartDiffBanner> {

    // The setting is read once per call, so a stream already returned does not follow later
    // changes to it.
    if (!loyaltyFrontOfTransactionSetting.value) {
      return Observable.just(BuyerBlockingCartDiffBanner.NoBanner)
    }

    // Seeding with NoCartDiff emits NoBanner first, and distinctUntilChanged then drops repeats by
    // data-class equality.
    return blockingCartDiff.cartDiffs()
        .startWith(CartDiffState.NoCartDiff)
        .map { toBanner(it) }
        .distinctUntilChanged()
  }

  /**
   * An event adds no id when the formatter returns null or its item_client_id is null, so the id
   * list can be empty.
   */
  private fun toBanner(state: CartDiffState): BuyerBlockingCartDiffBanner = when (state) {
    is CartDiffState.CartDiff -> BuyerBlockingCartDiffBanner.Banner(state.changedEvents.let { events ->
      BlockingCartDiff.Builder()
          .text(res.getString(R.string.loyalty_cart_diff_banner))
          .item_client_ids(events.mapNotNull { buyerCartFormatter.getCartChangedBanner(it)?.item_client_id })
          .build()
    })
    CartDiffState.NoCartDiff -> BuyerBlockingCartDiffBanner.NoBanner
  }
}
