/*
 * Runs the screens that save a card on file for a customer and keeps the contact and card being
 * saved. When the x2 runner reports isBranReady(), that state goes to the runner; otherwise it is
 * kept in the contact field and saveCardState. onEnterScope must run first: it sets crmPath, which
 * every screen and getPathType() read. It also seeds the card from the scope's bill payment and
 * subscribes to swipes and, if dipping is supported, to chip insert and cancel events, all
 * disposed on scope exit. Screens move forward through the Runner methods, and finishSaveCardFlow
 * or cancelSaveCardToCustomerScreen emit the outcome and reset the state.
 */
package com.squareup.ui.crm.flow;

import android.os.Bundle;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.container.Flows;
import com.squareup.container.Histories;
import com.squareup.giftcard.GiftCards;
import com.squareup.payment.BillPayment;
import com.squareup.payment.crm.HoldsCustomer;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.settings.server.Features;
import com.squareup.ui.crm.cards.AddCardHelpers;
import com.squareup.ui.crm.cards.CustomerSaveCardScreen;
import com.squareup.ui.crm.cards.DippedCardSpinnerScreen;
import com.squareup.ui.crm.cards.SaveCardCustomerEmailScreen;
import com.squareup.ui.crm.cards.SaveCardSpinnerScreen;
import com.squareup.ui.crm.cards.SaveCardVerifyPostalCodeScreen;
import com.squareup.ui.crm.emv.CofDippedCardInfoProcessor;
import com.squareup.ui.main.PosContainer;
import com.squareup.ui.main.PosContainers;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.Preconditions;
import com.squareup.util.Protos;
import com.squareup.util.ProtosPure;
import com.squareup.util.Rx2Tuples;
import com.squareup.wavpool.swipe.SwipeBusWhenVisible;
import com.squareup.wavpool.swipe.SwipeEvents;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Scope;

import kotlin.Pair;
import kotlin.Unit;

import shadow.com.squareup.Card;
import shadow.com.squareup.mortar.MortarScopes;
import shadow.flow.Direction;
import shadow.flow.Flow;
import shadow.flow.History;
import shadow.mortar.MortarScope;
import shadow.mortar.bundler.Bundler;

public class AddCardOnFileFlow implements Bundler, CustomerSaveCardScreen.Runner,
    SaveCardCustomerEmailScreen.Runner, SaveCardVerifyPostalCodeScreen.Runner,
    SaveCardSpinnerScreen.Runner, DippedCardSpinnerScreen.Runner {

  /**
   * Carries only locally finished flows. onResult() merges it with the x2 runner's results.
   */
  private final PublishRelay<AddCardOnFileFlowResult> onResult = PublishRelay.create();
  private final PublishRelay<Unit> onCancel = PublishRelay.create();
  /**
   * Swipe relays fed by onSwipe from the bus subscriptions. Each subscriber then filters them by
   * the screen that is showing.
   */
  private final PublishRelay<SwipeEvents.SuccessfulSwipe> onSwipeSuccess = PublishRelay.create();
  private final PublishRelay<SwipeEvents.FailedSwipe> onSwipeFailure = PublishRelay.create();
  private final Flow flow;
  private final MaybeX2SellerScreenRunner x2SellerScreenRunner;
  private final PosContainer mainContainer;
  private final SwipeBusWhenVisible bus;
  private final GiftCards giftCards;
  private final CofDippedCardInfoProcessor cofDippedCardInfoProcessor;
  /**
   * The feature flags are read once in the constructor and stay fixed for this instance.
   * skipPostal is the inverse of COLLECT_COF_POSTAL_CODE.
   */
  private final boolean crmDipSupported;
  private final boolean x2CrmDipSupported;
  private final boolean skipPostal;
  /**
   * Built once in the constructor. onSuccessfulDip and onFailedDip return these only when dipping
   * is supported.
   */
  private Observable<CofDippedCardInfoProcessor.DipResult> onDipSuccess;
  private Observable<Unit> onDipFailure;

  /**
   * Used only when the x2 runner is not ready. When it is null, getContact falls back to
   * holdsCustomer.
   */
  private Contact contact = null;
  /**
   * Replaced with a fresh instance when the flow finishes or is cancelled, so the next run starts
   * with no card.
   */
  private SaveCardSharedState saveCardState = new SaveCardSharedState();
  private HoldsCustomer holdsCustomer;
  /**
   * Null until onEnterScope. Building a screen before then would pass a null scope.
   */
  private CrmScope crmPath;

  @Inject AddCardOnFileFlow(Flow flow, MaybeX2SellerScreenRunner x2SellerScreenRunner,
      PosContainer mainContainer, SwipeBusWhenVisible bus, GiftCards giftCards,
      CofDippedCardInfoProcessor cofDippedCardInfoProcessor, Features features) {
    this.flow = flow;
    this.x2SellerScreenRunner = x2SellerScreenRunner;
    this.mainContainer = mainContainer;
    this.bus = bus;
    this.giftCards = giftCards;
    this.cofDippedCardInfoProcessor = cofDippedCardInfoProcessor;
    this.crmDipSupported = features.isEnabled(Features.Feature.CARD_ON_FILE_DIP_CRM);
    this.x2CrmDipSupported = features.isEnabled(Features.Feature.CARD_ON_FILE_DIP_CRM_X2);
    this.skipPostal = !features.isEnabled(Features.Feature.COLLECT_COF_POSTAL_CODE);
    // Dip results are split into a success stream and a failure stream. Each one is held back
    // while DippedCardSpinnerScreen is on top, and failures are reduced to Unit.
    this.onDipSuccess = cofDippedCardInfoProcessor.onDipResult()
        .filter(CofDippedCardInfoProcessor.DipResult::isSuccess)
        .compose(this::waitForDippedCardSpinnerScreenToNotBeTop);
    this.onDipFailure = cofDippedCardInfoProcessor.onDipResult()
        .filter(CofDippedCardInfoProcessor.DipResult::isFailure)
        .compose(this::waitForDippedCardSpinnerScreenToNotBeTop)
        .map(result -> Unit.INSTANCE);
  }

  /**
   * combineLatest emits only after both sources have emitted, and then again whenever either one
   * changes. So a result that arrives while the spinner is on top is emitted once the screen
   * changes. Example: result R arrives with the spinner on top and is dropped; the flow moves to
   * CustomerSaveCardScreen, so (R, that screen) passes and R is emitted. A later move to another
   * screen pairs R again, but distinctUntilChanged drops the repeat because R equals the last
   * item.
   */
  private <T> Observable<T> waitForDippedCardSpinnerScreenToNotBeTop(Observable<T> observable) {
    return Observable.combineLatest(
        observable,
        PosContainers.nextScreen(mainContainer),
        Pair::new)
        .filter(pair -> !(pair.getSecond() instanceof DippedCardSpinnerScreen))
        .map(Rx2Tuples.expandPairForFunc((item, second) -> item))
        .distinctUntilChanged();
  }

  /**
   * Stores the contact before setting the screen, so CustomerSaveCardScreen reads the right
   * contact, and then tells the x2 runner that the save flow has started.
   */
  void showFirstScreen(Contact contact) {
    setContact(contact);
    flow.set(new CustomerSaveCardScreen(crmPath));
    x2SellerScreenRunner.enteringSaveCardOnFile();
  }

  /**
   * Variant for callers that build the history themselves. The first screen is pushed onto their
   * entries and the result is set going forward.
   */
  void showFirstScreen(History.Builder entries, Contact contact) {
    setContact(contact);
    entries.push(new CustomerSaveCardScreen(crmPath));
    flow.setHistory(entries.build(), Direction.FORWARD);
    x2SellerScreenRunner.enteringSaveCardOnFile();
  }

  /**
   * Merges local results with the x2 runner's card-on-file results, so one subscriber sees the
   * outcome from either path.
   */
  public Observable<AddCardOnFileFlowResult> onResult() {
    return Observable.merge(onResult, x2SellerScreenRunner.onCardOnFileResult());
  }

  public Observable<Unit> onCancel() {
    return onCancel;
  }

  @Override
  public String getMortarBundleKey() {
    return this.getClass().getName();
  }

  @Override
  public void onEnterScope(MortarScope scope) {
    // The scope's key must be a CrmScope, or this cast throws. The card is seeded here, before any
    // swipe or dip subscription can change it.
    crmPath = (CrmScope) RegisterTreeKey.get(scope);
    holdsCustomer = crmPath.holdsCustomer;
    initializeCard(crmPath.billPayment);
    MortarScopes.disposeOnExit(scope, bus.successfulSwipes().subscribe(this::onSwipe));
    MortarScopes.disposeOnExit(scope, bus.failedSwipes().subscribe(this::onSwipe));

    if (isCrmDipSupported()) {
      // A card insert starts the dip spinner only while CustomerSaveCardScreen is on top. Inserts
      // on any other screen are ignored.
      MortarScopes.disposeOnExit(scope,
          cofDippedCardInfoProcessor.onCardInserted()
              .compose(this::filterForCustomerSaveCardScreen)
              .subscribe(cardInserted -> processDip()));
      // Only cancel results close the spinner, and only while the spinner is the current screen.
      MortarScopes.disposeOnExit(scope,
          cofDippedCardInfoProcessor.onDipResult()
              .filter(CofDippedCardInfoProcessor.DipResult::isCancel)
              .compose(this::filterForDippedCardSpinnerScreen)
              .subscribe(dipResult -> closeDippedCardSpinnerScreen()));
      // Registered after the subscriptions above are in place, and only when dipping is supported.
      cofDippedCardInfoProcessor.register(scope);
    }
  }

  /**
   * A null payment gives a null card, and setCard(null, null) passes the nullity check. A non-null
   * payment whose getCard() is null fails that check.
   */
  private void initializeCard(BillPayment billPayment) {
    Card card = billPayment == null ? null : billPayment.getCard();
    // Possible gift cards are rebranded SQUARE_GIFT_CARD_V2. That brand later skips the postal
    // code screen and changes which screens finishSaveCardFlow pops.
    if (card != null && giftCards.isPossiblyGiftCard(card)) {
      card = card.toBuilder().brand(Card.Brand.SQUARE_GIFT_CARD_V2).build();
    }
    setCard(card, billPayment);
  }

  @Override
  public Observable<CofDippedCardInfoProcessor.DipResult> onSuccessfulDip() {
    Preconditions.checkState(isCrmDipSupported(), "dip is not supported");
    return onDipSuccess;
  }

  @Override
  public Observable<Unit> onFailedDip() {
    Preconditions.checkState(isCrmDipSupported(), "dip is not supported");
    return onDipFailure;
  }

  void onSwipe(SwipeEvents.SuccessfulSwipe success) {
    onSwipeSuccess.accept(success);
  }

  void onSwipe(SwipeEvents.FailedSwipe failure) {
    onSwipeFailure.accept(failure);
  }

  @Override
  public Observable<SwipeEvents.SuccessfulSwipe> onSuccessfulSwipe() {
    // Each call builds a new filtered chain, and share() shares it only among subscribers of the
    // returned observable. A swipe is delivered only while CustomerSaveCardScreen is on top.
    return onSwipeSuccess.compose(this::filterForCustomerSaveCardScreen).share();
  }

  @Override
  public Observable<SwipeEvents.FailedSwipe> onFailedSwipe() {
    return onSwipeFailure.compose(this::filterForCustomerSaveCardScreen).share();
  }

  private <T> Observable<T> filterForCustomerSaveCardScreen(Observable<T> observable) {
    return filterForScreen(observable, CustomerSaveCardScreen.class);
  }

  private <T> Observable<T> filterForDippedCardSpinnerScreen(Observable<T> observable) {
    return filterForScreen(observable, DippedCardSpinnerScreen.class);
  }

  <T> Observable<T> filterForScreen(Observable<T> observable,
      Class screenType) {
    // withLatestFrom checks each item against the screen current when the item arrives. A later
    // screen change does not re-emit it, and items that arrive before nextScreen has emitted are
    // dropped. isInstance also matches subclasses of screenType.
    return observable
        .withLatestFrom(PosContainers.nextScreen(mainContainer), Pair::new)
        .filter(pair -> screenType.isInstance(pair.getSecond()))
        .map(Rx2Tuples.expandPairForFunc((item, second) -> item));
  }

  @Override
  public void onLoad(Bundle savedInstanceState) {
    // The bundle is null on first creation, so the contact set by showFirstScreen is kept.
    if (savedInstanceState == null) {
      return;
    }
    // The "contact" key must match the one written in onSave. The loaded contact goes through
    // setContact, so it goes to the x2 runner if that is ready.
    setContact(Protos.loadProto(Contact.ADAPTER, savedInstanceState, "contact"));
  }

  @Override public void onSave(Bundle outState) {
    outState.putByteArray("contact", ProtosPure.encodeOrNull(getContact()));
  }

  @Override public void onExitScope() {
    // no-op
  }

  @Override
  public CrmScopeType getPathType() {
    return crmPath.type;
  }

  @Override
  public void showVerifyZipCodeOrSaveCardSpinnerScreen() {
    // The postal code screen shows only when postal collection is enabled and the card is not a
    // gift card. Example: collection on with a non-gift card gives SaveCardVerifyPostalCodeScreen;
    // collection on with a gift card goes straight to SaveCardSpinnerScreen.
    if (!skipPostal && saveCardState.getCard().getBrand() != Card.Brand.SQUARE_GIFT_CARD_V2) {
      flow.set(new SaveCardVerifyPostalCodeScreen(crmPath));
    } else {
      flow.set(new SaveCardSpinnerScreen(crmPath));
    }
  }

  @Override
  public void closeCustomerEmailScreen() {
    Flows.goBackFrom(flow, SaveCardCustomerEmailScreen.class);
  }

  @Override
  public Contact getContactForVerifyPostalCodeScreen() {
    return getContact();
  }

  @Override
  public void finishSaveCardFlow(Contact cardResultsContact) {
    // Read now because saveCardState is replaced below, and the history lambda runs later.
    final boolean isGiftCard = saveCardState.getCard().getBrand() == Card.Brand.SQUARE_GIFT_CARD_V2;
    onResult.accept(
        new AddCardOnFileFlowResult(
            cardResultsContact,
            saveCardState,
            historyBuilder -> {
              Histories.popLastScreen(historyBuilder, SaveCardSpinnerScreen.class);
              if (!isGiftCard) {
                Histories.popLastScreen(historyBuilder, SaveCardVerifyPostalCodeScreen.class);
              }
              Histories.popLastScreen(historyBuilder, SaveCardCustomerEmailScreen.class);
              Histories.popLastScreen(historyBuilder, CustomerSaveCardScreen.class);
              return historyBuilder;
            }));

    // Reset after emitting, so the result keeps the old state object while the next run gets a new
    // one.
    this.contact = null;
    this.saveCardState = new SaveCardSharedState();
  }

  @Override
  public void showSaveCardSpinnerScreen() {
    flow.set(new SaveCardSpinnerScreen(crmPath));
  }

  @Override
  public void closeSaveCardSpinner() {
    Flows.goBackFrom(flow, SaveCardSpinnerScreen.class);
  }

  @Override public void cancelDippedCardSpinnerScreen() {
    Preconditions.checkState(isCrmDipSupported(), "dip is not supported");
    // Closing the spinner is left to the cancel-result subscription set up in onEnterScope.
    cofDippedCardInfoProcessor.cancel();

  }

  private void processDip() {
    Preconditions.checkState(isCrmDipSupported(), "dip is not supported");
    // Clears any earlier card before the spinner shows, so only the dipped card is kept.
    saveCardState.clearCard();
    flow.set(new DippedCardSpinnerScreen(crmPath));
  }

  private void closeDippedCardSpinnerScreen() {
    Preconditions.checkState(isCrmDipSupported(), "dip is not supported");
    // goBackPast leaves the spinner screen itself. The close* methods elsewhere use goBackFrom.
    Flows.goBackPast(flow, DippedCardSpinnerScreen.class);
  }

  @Override
  public void closeVerifyPostalCodeScreen() {
    Flows.goBackFrom(flow, SaveCardVerifyPostalCodeScreen.class);
  }

  private boolean isPosCrmDipSupported() {
    return !x2SellerScreenRunner.badIsHodorCheck() && crmDipSupported;
  }

  private boolean isX2CrmDipSupported() {
    return x2SellerScreenRunner.badIsHodorCheck() && x2CrmDipSupported;
  }

  @Override
  public boolean isCrmDipSupported() {
    // The two helpers test opposite values of badIsHodorCheck(), so at most one can be true. Which
    // feature flag applies is decided by that check.
    return isPosCrmDipSupported() || isX2CrmDipSupported();
  }

  @Override
  public Contact getContactForSaveCardScreen() {
    return getContact();
  }

  @Override
  public SaveCardSharedState getStateForSaveCardScreens() {
    // When the x2 runner is ready, its state is returned and the local saveCardState is ignored.
    if (x2SellerScreenRunner.isBranReady()) return x2SellerScreenRunner.getStateForSaveCard();
    return saveCardState;
  }

  /**
   * Drops the contact and card before telling listeners, so a later showFirstScreen starts clean.
   */
  @Override public void cancelSaveCardToCustomerScreen() {
    setContact(null);
    saveCardState = new SaveCardSharedState();
    onCancel.accept(Unit.INSTANCE);
  }

  @Override public void showCustomerEmailScreen() {
    if (x2SellerScreenRunner.isBranReady()) {
      x2SellerScreenRunner.displayCardOnFileAuth(crmPath);
    } else {
      flow.set(new SaveCardCustomerEmailScreen(crmPath));
    }
  }

  private void setContact(Contact contact) {
    if (x2SellerScreenRunner.isBranReady()) {
      x2SellerScreenRunner.saveCustomerContact(contact);
    } else {
      this.contact = contact;
    }
  }

  void setCard(Card card, BillPayment payment) {
    checkMatchingNullity(card, payment);
    if (x2SellerScreenRunner.isBranReady()) {
      // On the x2 path the card and payment go to the runner even when they are null. The local
      // state is untouched.
      x2SellerScreenRunner.saveCustomerCardOnFile(card, payment);
    } else if (card == null) {
      saveCardState.clearCard();
    } else {
      saveCardState.setCard(card,
          payment.getCardData(),
          AddCardHelpers.getEntryMethod(card, payment));
    }
  }

  private static void checkMatchingNullity(Card card, BillPayment payment) {
    // == and != bind tighter than ^. Both null gives true ^ false = true, and both set gives false
    // ^ true = true. A card without a payment, or the reverse, gives false and fails the check.
    Preconditions.checkState(card == null ^ payment != null,
        "card and billPayment must have matching nullity");
  }

  /**
   * Checked in order: x2 runner, then a locally set contact, then the scope's holdsCustomer. It
   * returns null when none applies, including before onEnterScope sets holdsCustomer.
   */
  private Contact getContact() {
    if (x2SellerScreenRunner.isBranReady()) {
      return x2SellerScreenRunner.getCustomerContact();
    } else if (contact != null) {
      return contact;
    } else if (holdsCustomer != null){
      return holdsCustomer.getCustomerContact();
    }
    return null;
  }

  @Scope public @interface SharedScope {
  }
}
