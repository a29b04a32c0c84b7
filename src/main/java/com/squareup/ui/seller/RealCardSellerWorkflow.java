/*
 * A SellerWorkflow for physical cards, plus entry points that start card-not-present and gift-card
 * payments. Most overrides treat cards that giftCards.isPossiblyGiftCard flags in a special way.
 * Such cards get a looser auth range, skip the onboarding card-acceptance check, may skip isValid
 * behind a feature flag, use a gift-card tender and show a gift-card out-of-range toast. Both
 * start methods check onboarding diversion first, then return a Result that tells the caller where
 * to route.
 */
package com.squareup.ui.seller;

import com.squareup.analytics.StoreAndForwardAnalytics;
import com.squareup.api.ApiTransactionState;
import com.squareup.giftcard.GiftCards;
import com.squareup.onboarding.OnboardingDiverter;
import com.squareup.onboarding.OnboardingStarter;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.payment.PaymentHudToaster;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.TipDeterminerFactory;
import com.squareup.payment.Transaction;
import com.squareup.payment.tender.BaseTender;
import com.squareup.payment.tender.MagStripeTenderBuilder;
import com.squareup.payment.tender.TenderFactory;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.tenderpayment.CardSellerWorkflow;
import com.squareup.ui.library.giftcard.GiftCardWithClientId;
import com.squareup.ui.reader_deprecation.SwipeInputTypeTracker;

import javax.inject.Inject;

import shadow.com.squareup.Card;

public class RealCardSellerWorkflow extends SellerWorkflow<Card> implements CardSellerWorkflow {
  /**
   * Written in onWillTryToAuth, so it holds the input type of the last card that reached an auth
   * attempt.
   */
  private final SwipeInputTypeTracker swipeInputTypeTracker;
  private final GiftCards giftCards;
  private final OnboardingDiverter onboardingDiverter;
  private final ApiTransactionState apiTransactionState;
  /**
   * This monitor is also passed to the superclass. It is kept here for the offline check in
   * startCardNotPresent.
   */
  private final OfflineModeMonitor offlineModeMonitor;
  private final Features features;

  @Inject RealCardSellerWorkflow(TenderFactory tenderFactory, Transaction transaction,
      PaymentHudToaster hudToaster, StoreAndForwardAnalytics storeAndForwardAnalytics,
      AccountStatusSettings settings, GiftCards giftCards, OfflineModeMonitor offlineModeMonitor,
      TenderInEdit tenderInEdit, SwipeInputTypeTracker swipeInputTypeTracker,
      TipDeterminerFactory determinerFactory, OnboardingDiverter onboardingDiverter,
      ApiTransactionState apiTransactionState, Features features) {
    super(tenderFactory, transaction, hudToaster, storeAndForwardAnalytics, settings,
        offlineModeMonitor, tenderInEdit, determinerFactory);
    this.swipeInputTypeTracker = swipeInputTypeTracker;
    this.giftCards = giftCards;
    this.onboardingDiverter = onboardingDiverter;
    this.apiTransactionState = apiTransactionState;
    this.offlineModeMonitor = offlineModeMonitor;
    this.features = features;
  }

  /**
   * The gift-card test reads transaction.getCard() rather than the card argument. A positive
   * amount due is enough, and no minimum or maximum applies.
   */
  @Override protected boolean isInAuthRange(Transaction transaction, Card card) {
    if (giftCards.isPossiblyGiftCard(transaction.getCard())) {
      return transaction.getAmountDue().amount > 0;
    }
    return super.isInAuthRange(transaction, card);
  }

  /**
   * Possible gift cards always count as ready. Other cards are ready only when onboarding settings
   * report that card payments are accepted.
   */
  @Override protected boolean isInstrumentReadyToAuthorize(Card instrument) {
    if (giftCards.isPossiblyGiftCard(instrument)) {
      return true;
    }
    return settings.getOnboardingSettings().acceptsCards();
  }

  /**
   * Cards whose isManual() is true are never processed offline.
   */
  @Override protected boolean canProcessInstrumentOffline(Card instrument) {
    return !instrument.isManual();
  }

  @Override protected void validateInstrument(Card instrument) {
    // All three conditions must hold to skip the isValid() check. If the flag is off, or the PAN
    // is not a valid third-party gift card PAN, the card must pass isValid().
    if (features.isEnabled(Features.Feature.GIFT_CARDS_THIRD_PARTY_REFACTOR)
        && giftCards.isPossiblyGiftCard(instrument)
        && giftCards.isValidThirdPartyGiftCardPan(instrument.getPan())) {
      return;
    }

    if (!instrument.isValid()) {
      throw new IllegalStateException("Attempted to authorize invalid card.");
    }
  }

  @Override protected void onOfflineLimitExceeded() {
    // The card couldn't be processed offline, so drop it.
    transaction.setCard(null);
  }

  /**
   * For possible gift cards, the toast uses the gift-card minimum from settings instead of the
   * base class's range message.
   */
  @Override protected boolean toastOutOfRange(Card instrument) {
    if (giftCards.isPossiblyGiftCard(instrument)) {
      return hudToaster.toastOutOfRangeHud(R.string.payment_failed_gift_card_not_charged,
          R.string.payment_failed_below_minimum,
          settings.getGiftCardSettings().getGiftCardTransactionMinimum());
    }

    return super.toastOutOfRange(instrument);
  }

  @Override protected BaseTender.Builder createTender(Card card) {
    // Only GiftCardWithClientId supplies a client id. A possible gift card of any other class gets
    // a gift-card tender with a null client id.
    String giftCardClientId =
        card instanceof GiftCardWithClientId ? ((GiftCardWithClientId) card).getClientId() : null;

    MagStripeTenderBuilder tenderBuilder;
    if (giftCards.isPossiblyGiftCard(card)) {
      tenderBuilder = tenderFactory.createGiftCard(giftCardClientId);
    } else {
      tenderBuilder = tenderFactory.createCreditCard();
    }

    tenderBuilder.setCard(card);

    return tenderBuilder;
  }

  @Override protected void onWillTryToAuth(Card card) {
    swipeInputTypeTracker.noteInputType(card.getInputType());
  }

  /**
   * The checks run in priority order. For example, a merchant who is offline and also lacks
   * card-not-present support gets PayCardSwipeOnly, and diversion to onboarding beats both.
   */
  @Override public CardSellerWorkflow.Result startCardNotPresent() {
    if (onboardingDiverter.shouldDivertToOnboarding()) {
      onboardingDiverter.divertToOnboarding(OnboardingStarter.ActivationLaunchMode.PROMPT);
      return CardSellerWorkflow.Result.DivertedToOnboarding;
    }

    if (offlineModeMonitor.isInOfflineMode()) {
      return CardSellerWorkflow.Result.PayCardSwipeOnly;
    }

    if (!apiTransactionState.cardNotPresentSupported()) {
      return CardSellerWorkflow.Result.PayCardCnpDisabled;
    }

    return CardSellerWorkflow.Result.PayCreditCard;
  }

  /**
   * Only onboarding can block this path. Offline mode and card-not-present support are not checked
   * for gift cards.
   */
  @Override public CardSellerWorkflow.Result startGiftCard() {
    if (onboardingDiverter.shouldDivertToOnboarding()) {
      onboardingDiverter.divertToOnboarding(OnboardingStarter.ActivationLaunchMode.PROMPT);
      return CardSellerWorkflow.Result.DivertedToOnboarding;
    }

    return CardSellerWorkflow.Result.PayGiftCard;
  }
}
