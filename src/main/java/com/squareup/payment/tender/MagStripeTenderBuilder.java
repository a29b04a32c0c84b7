/*
 * Collects what a MagStripeTender needs: a valid card, an optional partial card, the card
 * converter taken from TenderFactory, and whether chip cards may be swiped. The two concrete
 * builders differ in three ways. The credit card builder passes no name and keeps the base amount
 * limits. The gift card builder takes a name, requires at least one minor unit, and caps the
 * amount at the bill's remaining amount due. isGiftCard tells the two apart.
 */
package com.squareup.payment.tender;

import com.squareup.money.MoneyBuilder;
import com.squareup.payment.CardConverter;
import com.squareup.protos.common.Money;
import com.squareup.register.widgets.card.PartialCard;
import com.squareup.settings.server.SwipeChipCardsSettings;

import shadow.com.squareup.Card;

/** Swipe or typed in card. */
public abstract class MagStripeTenderBuilder extends BaseCardTender.Builder {

  protected Card card;
  protected PartialCard partialCard;

  protected final CardConverter cardConverter;

  protected final boolean canSwipeChipCard;

  MagStripeTenderBuilder(TenderFactory tenderFactory,
      SwipeChipCardsSettings swipeChipCardsSettings,
      String name) {
    super(tenderFactory, name);
    cardConverter = tenderFactory.cardConverter;
    // Chip cards may be swiped only when the setting is enabled and the connected readers support
    // it. The value is captured once, when the builder is created.
    canSwipeChipCard = swipeChipCardsSettings.isEnabledBlocking()
        && tenderFactory.cardReaderHubUtils.canSwipeChipCardsWithConnectedReaders();
  }

  public Card getCard() {
    return this.card;
  }

  public MagStripeTenderBuilder setCard(Card card) {
    // Setting a valid card this way also clears any partial card, because both fields are replaced
    // together.
    return setValidAndPartialCard(card, null);
  }

  public boolean hasCard() {
    return this.card != null;
  }

  public PartialCard getPartialCard() {
    return this.partialCard;
  }

  public boolean hasPartialCard() {
    return this.partialCard != null;
  }

  public MagStripeTenderBuilder setValidAndPartialCard(Card card, PartialCard partialCard) {
    // Both fields are overwritten on every call, so passing null for either one clears it.
    this.card = card;
    this.partialCard = partialCard;
    return this;
  }

  public abstract boolean isGiftCard();

  public static class CreditCardTenderBuilder extends MagStripeTenderBuilder {
    CreditCardTenderBuilder(TenderFactory tenderFactory,
        SwipeChipCardsSettings swipeChipCardsSettings) {
      super(tenderFactory, swipeChipCardsSettings, null);
    }

    @Override public MagStripeTender build() {
      return new MagStripeTender(this);
    }

    @Override public boolean isGiftCard() {
      return false;
    }
  }

  public static class GiftCardTenderBuilder extends MagStripeTenderBuilder {
    GiftCardTenderBuilder(TenderFactory tenderFactory,
        SwipeChipCardsSettings swipeChipCardsSettings,
        String name) {
      super(tenderFactory, swipeChipCardsSettings, name);
    }

    @Override public Money getMinAmount() {
      // The minimum is one minor unit of the factory's currency, for example one cent when the
      // currency is USD.
      return MoneyBuilder.of(1L, currencyCode);
    }

    @Override public Money getMaxAmount() {
      // A gift card can cover at most what is still owed on the bill payment.
      return transaction.requireBillPayment().getRemainingAmountDue();
    }

    @Override public MagStripeTender build() {
      return new MagStripeTender(this);
    }

    @Override public boolean isGiftCard() {
      return true;
    }
  }
}
