package com.squareup.swipe;

import com.squareup.giftcard.GiftCards;
import com.squareup.payment.Transaction;
import com.squareup.protos.common.Money;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.wavpool.swipe.SwipeEvents;

import javax.inject.Inject;

import shadow.com.squareup.Card;

/**
 * Decides whether a swiped card can be charged: the swipe must have read card data, and the amount
 * must fall within the account's limits for that kind of card.
 */
public class SwipeValidator {
  private final GiftCards giftCards;
  private final AccountStatusSettings settings;
  private final Transaction transaction;

  @Inject
  public SwipeValidator(GiftCards giftCards, AccountStatusSettings settings,
      Transaction transaction) {
    this.giftCards = giftCards;
    this.settings = settings;
    this.transaction = transaction;
  }

  /** A swipe that read neither track has nothing to charge; the buyer is asked to swipe again. */
  public boolean swipeHasEnoughData(SwipeEvents.SuccessfulSwipe swipe) {
    return swipe.hasTrack1Data || swipe.hasTrack2Data;
  }

  /**
   * Whether {@code amount} may be authorized on {@code card}. A transaction set to ignore its
   * limits always may; a possible gift card needs a positive amount of at least the gift card
   * minimum; any other card needs an amount within the payment minimum and maximum.
   */
  public boolean isInAuthRange(Card card, Money amount) {
    if (transaction.ingoreTransactionLimits()) {
      return true;
    }
    if (giftCards.isPossiblyGiftCard(card)) {
      return amount.amount > 0
          && amount.amount >= settings.getGiftCardSettings().getGiftCardTransactionMinimum();
    }
    return amount.amount >= settings.getPaymentSettings().getTransactionMinimum()
        && amount.amount <= settings.getPaymentSettings().getTransactionMaximum();
  }
}
