/*
 * Decides what happens when a card reader reports a swipe. onSuccessfulSwipe and onFailedSwipe
 * pass each event through a series of checks: the app is running, card processing is allowed, no
 * tender is in flight, the card input type, onboarding, and swipe quality. Depending on these,
 * they toast, divert, or hand the card to the current SwipedCardHandler. That handler is either
 * one installed through setSwipeHandler for the life of a Mortar scope or the built-in
 * DefaultSwipeHandler. The default handler stores the card on the shared Transaction and, when
 * there are items and the amount is in range, authorizes it through the tender workflow.
 */
package com.squareup.ui.payment;

import android.app.Application;

import com.squareup.api.ApiTransactionState;
import com.squareup.cardreader.CardReaderId;
import com.squareup.cardreader.PaymentCounter;
import com.squareup.container.GlassConfirmController;
import com.squareup.gen2.Gen2DenialDialog;
import com.squareup.giftcard.GiftCards;
import com.squareup.onboarding.OnboardingDiverter;
import com.squareup.onboarding.OnboardingStarter;
import com.squareup.orderentry.OrderEntryScreenState;
import com.squareup.pauses.PauseAndResumeRegistrar;
import com.squareup.payment.BillPayment;
import com.squareup.payment.PaymentHudToaster;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.payment.tender.BaseTender;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.swipe.SwipeValidator;
import com.squareup.tenderpayment.CardSellerWorkflow;
import com.squareup.tenderpayment.TenderCompleter;
import com.squareup.tickets.OpenTicketsSettings;
import com.squareup.ui.NfcProcessor;
import com.squareup.ui.UserInteraction;
import com.squareup.ui.main.BadKeyboardHider;
import com.squareup.ui.seller.SwipedCardHandler;
import com.squareup.ui.tender.TenderStarter;
import com.squareup.util.Device;
import com.squareup.util.Preconditions;
import com.squareup.util.Views;
import com.squareup.wavpool.swipe.SwipeEvents;

import javax.inject.Inject;

import shadow.com.squareup.Card;
import shadow.flow.Flow;
import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

public class SwipeHandler {

  private final Application application;
  private final ApiTransactionState apiTransactionState;
  private final BadKeyboardHider badKeyboardHiderIsBad;
  private final CardSellerWorkflow workflow;
  private final GiftCards giftCards;
  private final GlassConfirmController glassConfirmController;
  private final NfcProcessor nfcProcessor;
  private final OnboardingDiverter onboardingDiverter;
  private final OpenTicketsSettings openTicketsSettings;
  private final OrderEntryScreenState orderEntryScreenState;
  private final PaymentHudToaster paymentHudToaster;
  private final PaymentCounter paymentCounter;
  private final PauseAndResumeRegistrar pauseAndResumeRegistrar;
  private final Flow flow;
  private final TenderCompleter tenderCompleter;
  private final TenderInEdit tenderInEdit;
  private final SwipeValidator swipeValidator;
  private final Transaction transaction;
  private final TenderStarter tenderStarter;
  private final UserInteraction userInteraction;
  /**
   * Read from Device once in the constructor.
   */
  private final boolean isTablet;
  private final AccountStatusSettings settings;

  /**
   * Kept in its own field so that onExitScope can restore it.
   */
  private final DefaultSwipeHandler defaultSwipeHandler = new DefaultSwipeHandler();

  /**
   * Receives every swipe that passes the checks; it is replaced by setSwipeHandler and reset when
   * the installing scope exits.
   */
  private SwipedCardHandler swipeHandler = defaultSwipeHandler;

  @Inject SwipeHandler(
      Application application,
      OnboardingDiverter onboardingDiverter,
      Flow flow,
      PaymentCounter paymentCounter,
      Transaction transaction,
      PauseAndResumeRegistrar pauseAndResumeRegistrar,
      PaymentHudToaster paymentHudToaster,
      AccountStatusSettings settings,
      BadKeyboardHider badKeyboardHiderIsBad,
      OrderEntryScreenState orderEntryScreenState,
      Device device,
      GiftCards giftCards,
      GlassConfirmController glassConfirmController,
      OpenTicketsSettings openTicketsSettings,
      UserInteraction userInteraction,
      NfcProcessor nfcProcessor,
      CardSellerWorkflow workflow,
      ApiTransactionState apiTransactionState,
      TenderCompleter tenderCompleter,
      TenderInEdit tenderInEdit,
      SwipeValidator swipeValidator,
      TenderStarter tenderStarter) {
    this.application = application;
    this.onboardingDiverter = onboardingDiverter;
    this.flow = flow;
    this.paymentCounter = paymentCounter;
    this.transaction = transaction;
    this.paymentHudToaster = paymentHudToaster;
    this.pauseAndResumeRegistrar = pauseAndResumeRegistrar;
    this.settings = settings;
    this.badKeyboardHiderIsBad = badKeyboardHiderIsBad;
    this.orderEntryScreenState = orderEntryScreenState;
    this.apiTransactionState = apiTransactionState;
    this.isTablet = device.isTablet();
    this.giftCards = giftCards;
    this.glassConfirmController = glassConfirmController;
    this.openTicketsSettings = openTicketsSettings;
    this.userInteraction = userInteraction;
    this.nfcProcessor = nfcProcessor;
    this.workflow = workflow;
    this.tenderCompleter = tenderCompleter;
    this.tenderInEdit = tenderInEdit;
    this.swipeValidator = swipeValidator;
    this.tenderStarter = tenderStarter;
  }

  /**
   * Installs the handler for the life of the given scope; a null handler is rejected by
   * Preconditions.nonNull.
   */
  public void setSwipeHandler(MortarScope scope, final SwipedCardHandler swipeHandler) {
    this.swipeHandler = Preconditions.nonNull(swipeHandler, "swipeHandler");

    scope.register(new Scoped() {
      @Override public void onEnterScope(MortarScope newScope) {
      }

      @Override public void onExitScope() {
        // Resets only if this handler is still installed. For example, if scope A installs H1 and
        // scope B then installs H2, A's later exit leaves H2 in place.
        if (SwipeHandler.this.swipeHandler == swipeHandler) {
          SwipeHandler.this.swipeHandler = defaultSwipeHandler;
        }
      }
    });
  }

  public boolean onSuccessfulSwipe(final SwipeEvents.SuccessfulSwipe event) {
    // Counted as user interaction even when the swipe is then ignored.
    userInteraction.onUserInteraction();

    // A paused app returns false before anything is shown or cancelled.
    if (!pauseAndResumeRegistrar.isRunning()) return false;
    // canSwipe requires card processing eligibility, sale mode, API card support and no tender in
    // flight.
    if (!canSwipe()) return false;

    if (event.card.getInputType() == Card.InputType.GEN2_TRACK2) {
      flow.set(Gen2DenialDialog.INSTANCE);
      return false; // The swipe is not processed.
    }

    // Reached only by swipes that pass the checks above, so the confirmation glass is dismissed
    // before a toast, an onboarding prompt or processing.
    abortGlassIfPresent();

    // Cards that may be gift cards skip the onboarding diversion and go on even when onboarding
    // would otherwise be required.
    if (!giftCards.isPossiblyGiftCard(event.card) && onboardingDiverter.shouldDivertToOnboarding()) {
      onboardingDiverter.divertToOnboarding(OnboardingStarter.ActivationLaunchMode.PROMPT);
      return false; // The swipe is not processed.
    }

    if (!swipeValidator.swipeHasEnoughData(event)) {
      paymentHudToaster.toastSwipeStraight();
      return false; // The swipe is not processed.
    }

    // True only when the handler reports that it processed the card; with the default handler this
    // is the result of authorize.
    return processSwipedCard(event.cardReaderId, event.card);
  }

  public void onFailedSwipe(final SwipeEvents.FailedSwipe event) {
    userInteraction.onUserInteraction();

    if (!pauseAndResumeRegistrar.isRunning()) return;
    // Unlike successful swipes, a failed swipe is not silenced by a tender in flight, but it is
    // silenced by a payment below the minimum.
    if (!swipeEnabled() || transaction.paymentIsBelowMinimum()) return;

    abortGlassIfPresent();

    if (event.swipeStraight) {
      paymentHudToaster.toastSwipeStraight();
    } else {
      paymentHudToaster.toastTryAgain();
    }
  }

  private boolean swipeEnabled() {
    return settings.getPaymentSettings().eligibleForSquareCardProcessing()
        && orderEntryScreenState.getInteractionMode() == OrderEntryScreenState.InteractionMode.SALE
        && apiTransactionState.cardSupported();
  }

  public boolean readyToAuthorize() {
    // Asks the workflow whether the card stored on the transaction can be authorized now.
    return workflow.readyToAuthorize(transaction.getCard());
  }

  public boolean authorize() {
    // For a split-tender bill, the tender being edited is cleared and its amount is charged to the
    // card as one more tender; otherwise the workflow authorizes the card. In both cases the
    // boolean that is returned comes from advanceToNextFlow.
    if (transaction.hasSplitTenderBillPayment()) {
      BaseTender.Builder builder = tenderInEdit.clearBaseTender();
      return tenderStarter.advanceToNextFlow(
          tenderCompleter.payCardTender(transaction.getCard(), builder.getAmount()));
    }
    return tenderStarter.advanceToNextFlow(workflow.authorize(transaction.getCard()));
  }

  /** Visible for testing, not for general use. */
  void testProcessCard(CardReaderId cardReaderId, Card card) {
    // Discards the boolean result.
    processSwipedCard(cardReaderId, card);
  }

  private boolean processSwipedCard(CardReaderId cardReaderId, Card card) {
    // Checked before validity, so a swipe the handler ignores shows no invalid-card toast.
    if (swipeHandler.ignoreSwipeFor(card)) return false;

    if (!card.isValid()) {
      paymentHudToaster.toastInvalidCard();
      return false;
    }

    // Contactless payments are cancelled, and the device vibrates, only after a valid card is
    // accepted and before the handler runs.
    nfcProcessor.cancelPaymentOnAllContactlessReaders();
    Views.vibrate(application);

    return swipeHandler.processSwipedCard(cardReaderId, card);
  }

  private boolean canSwipe() {
    if (!swipeEnabled()) return false;
    return canAuthorize();
  }

  private boolean canAuthorize() {
    BillPayment payment = transaction.asBillPayment();
    // A transaction with no bill payment yet counts as free to authorize.
    return payment == null || !payment.hasTenderInFlight();
  }

  private void abortGlassIfPresent() {
    glassConfirmController.maybeCancelAndRemoveGlass();
  }

  private void toastPaymentOutOfRange(Card card) {
    // Possible gift cards get a toast showing the gift card transaction minimum; other cards get a
    // toast built from the transaction.
    if (giftCards.isPossiblyGiftCard(card)) {
      paymentHudToaster.toastOutOfRangeGiftCard(
          settings.getGiftCardSettings().getGiftCardTransactionMinimum());
    } else {
      paymentHudToaster.toastPaymentOutOfRange(transaction);
    }
  }

  /**
   * Used whenever no scope-bound handler is installed. Every path except the authorize call
   * returns false, and each path either sets or clears the card on the shared Transaction.
   */
  private class DefaultSwipeHandler implements SwipedCardHandler {
    @Override public boolean processSwipedCard(CardReaderId cardReaderId, Card card) {
      transaction.attributeChargeIfPossible();

      // With items, the card is authorized at once if the amount due is in its auth range;
      // otherwise the card is cleared and an out-of-range toast is shown.
      if (transaction.hasItems()) {
        if (swipeValidator.isInAuthRange(card, transaction.getTenderAmountDue())) {
          // The payment is counted against the reader before the card is stored and authorized.
          paymentCounter.onPaymentStarted(cardReaderId);
          transaction.setCard(card);

          badKeyboardHiderIsBad.hideSoftKeyboard();
          return authorize();
        } else {
          transaction.setCard(null);
          toastPaymentOutOfRange(card);
        }
      } else {
        // Without items, the card is kept on the transaction for later only on a non-tablet device
        // with swiping enabled and open tickets off; otherwise it is cleared and a toast is shown.
        if (!swipeEnabled() || isTablet || openTicketsSettings.isOpenTicketsEnabled()) {
          transaction.setCard(null);
          toastPaymentOutOfRange(card);
        } else {
          transaction.setCard(card);
        }
      }

      return false;
    }

    /**
     * The default handler never ignores a swipe, so processSwipedCard always goes on to the
     * validity check.
     */
    @Override public boolean ignoreSwipeFor(Card card) {
      return false;
    }

  }
}
