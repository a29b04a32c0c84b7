/*
 * Defines the seller-side runner contract as one Mortar-scoped object, covering payment prompts,
 * tenders, customer and gift-card steps, card-on-file saving, tip, signature and post-transaction
 * monitors, and activity search, plus seven RxJava Observable streams. It also extends
 * BadMaybeSquareDeviceCheck, so the same object answers badIsHodorCheck. NoOpForProd is the
 * implementation that NoX2MainActivityModule binds. It keeps no state: each stream is
 * Observable.never(), each boolean call returns false, getCustomerContact and getStateForSaveCard
 * return null, and void calls do nothing. firstPaymentDialog and pipTenderScope throw
 * IllegalAccessError.
 */
package com.squareup.x2;

import com.squareup.comms.protos.common.PostTransactionAction;
import com.squareup.comms.protos.common.TenderType;
import com.squareup.comms.protos.seller.DisplayPushPaymentPrompt;
import com.squareup.container.ContainerTreeKey;
import com.squareup.egiftcard.activation.ActivateEGiftCardState;
import com.squareup.externalpayments.paywithsquarecash.paymentauth.PreparedCashAppPayment;
import com.squareup.payment.BillPayment;
import com.squareup.payment.tender.CashTender;
import com.squareup.payment.tender.InstrumentTender;
import com.squareup.payment.tender.OtherTender;
import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.protos.common.Money;
import com.squareup.ui.crm.flow.AddCardOnFileFlowResult;
import com.squareup.ui.crm.flow.SaveCardSharedState;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.x2.customers.CustomerInfoWithState;
import com.squareup.x2.tender.X2OrderTicketNameResult;
import com.squareup.x2.ui.tender.PipTenderScreen;

import io.reactivex.Observable;

import kotlin.Unit;

import shadow.com.squareup.Card;
import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

/**
 * Seller-side hooks into the X2 runtime. {@link NoOpForProd} is the implementation used on
 * non-X2 devices and does nothing.
 */
public interface MaybeX2SellerScreenRunner extends Scoped, BadMaybeSquareDeviceCheck {

  /**
   * In NoOpForProd this stream never delivers a value, not even false, and never completes, so use
   * isBranReady where a definite answer is needed.
   */
  Observable<Boolean> branReady();

  Observable<AddCardOnFileFlowResult> onCardOnFileResult();

  /**
   * Synchronous counterpart to branReady; NoOpForProd answers false, so the reader is never
   * reported ready there.
   */
  boolean isBranReady();

  /**
   * NoOpForProd throws IllegalAccessError here, which is an Error rather than an Exception, so a
   * catch of Exception will not stop it; only call this when a runner other than NoOpForProd is
   * bound.
   */
  RegisterTreeKey firstPaymentDialog();

  void enterCartForRetail();

  boolean invoiceCreated();

  boolean promptForPayment();

  boolean promptForPayment(Money withTip, Money orderBalance);

  boolean tenderKeyedCard(Money tenderAmount, Money tipAmount, Card card);

  boolean saveCustomerCardOnFile(Card card, BillPayment billPayment);

  boolean startProcessingDippedCardForCardOnFile();

  boolean enteringSaveCardOnFile();

  boolean displayCardOnFileAuth(RegisterTreeKey firstPaymentDialogKey);

  boolean cancelProcessingDippedCardForCardOnFile();

  boolean tenderCash(CashTender.Builder buildCash);

  boolean tenderOther(OtherTender.Builder buildOther);

  boolean promptForPushPayment(DisplayPushPaymentPrompt displayQrCode);

  boolean configuringTender(TenderType type);

  boolean tenderInstrumentOnFile(Money tenderAmount, Money tipAmount, Cart.FeatureDetails.InstrumentDetails
      instrumentDetails, String memo);

  boolean dismissSaveCustomer();

  boolean removeCompletedTender(Money tenderAmount);

  boolean tenderFlowCanceled();

  /**
   * Like every stream in this interface, NoOpForProd returns Observable.never() here, so
   * subscribers added on a non-X2 setup are never notified.
   */
  Observable<Unit> onPipOrTenderDismissed();

  Observable<Unit> onPaymentMethodSelected();

  Observable<X2OrderTicketNameResult> onOrderTicketNameResult();

  boolean onCreateOrEditCustomer(
      RegisterTreeKey maybePreviousScreen,
      Contact contact,
      CustomerInfoWithState.State customerScreenState
  );

  boolean sellerCreatingCustomer();

  boolean dismissGiftCardBalanceCheck();

  boolean displayCustomerDetails(Contact contact);

  boolean saveCustomerContact(Contact contact);

  boolean displayGiftCardBalanceCheck();

  boolean displayGiftCardBalance(Money balance, String cardNickname);

  boolean errorCheckingGiftCardBalance();

  boolean checkingGiftCardBalance();

  boolean enteringOrderTicketName();

  /**
   * NoOpForProd returns null, so any caller that may receive the no-op must check the result
   * before dereferencing it.
   */
  Contact getCustomerContact();

  boolean goBackInCustomerFlow();

  /**
   * Also null in NoOpForProd, which calls for the same null check as getCustomerContact.
   */
  SaveCardSharedState getStateForSaveCard();

  boolean savingCardOnFileCanceled(boolean savingCanceled);

  /**
   * Throws IllegalAccessError in NoOpForProd, like firstPaymentDialog.
   */
  ContainerTreeKey pipTenderScope();

  /**
   * Both ensurePipScreen and showPipScreen are empty in NoOpForProd, so passing a screen has no
   * visible effect there.
   */
  void ensurePipScreen(PipTenderScreen pipTenderScreen);

  void showPipScreen(PipTenderScreen pipTenderScreen);

  boolean isOnPostTransactionMonitor();

  void continueConfirmation(PostTransactionAction action);

  boolean isOnSignatureMonitor();

  boolean isOnTipMonitor();

  void tipMonitorOnSellerSkippingTip();

  boolean showActivateAccountConfirmation();

  boolean splitTenderInstrumentOnFile(InstrumentTender.Builder txnBuilder, String memo);

  boolean displayEGiftCardActivation(ActivateEGiftCardState state);

  Observable<Boolean> onCanDisplayDetailsToBuyer();

  boolean enableContactlessField();

  boolean disableContactlessField();

  boolean isCardInsertedOnCartMonitor();

  Observable<CustomerInfoWithState> onBuyerContactEntered();

  boolean enteringActivitySearch();

  boolean exitingActivitySearch();

  boolean activitySearchCardRead();

  boolean enteringCustomersApplet();

  boolean exitingCustomersApplet();

  boolean enteringSaveCustomer();

  boolean authorizeSquareCash(PreparedCashAppPayment prepared);

  /**
   * Holds no fields, so one instance can be shared and calls may come in any order. No method
   * reads its arguments, so null arguments cause no error.
   */
  class NoOpForProd implements MaybeX2SellerScreenRunner {

    /**
     * Nothing is registered when the scope is entered, so nothing needs releasing on exit.
     */
    @Override
    public void onEnterScope(MortarScope scope) {
    }

    @Override
    public void onExitScope() {
    }

    /**
     * never() neither emits nor terminates, so a subscription stays open until it is disposed, and
     * any onComplete or onError handlers downstream never run.
     */
    @Override public Observable<Boolean> branReady() {
      return Observable.never();
    }

    @Override
    public Observable<Unit> onPipOrTenderDismissed() {
      return Observable.never();
    }

    @Override
    public Observable<Unit> onPaymentMethodSelected() {
      return Observable.never();
    }

    @Override
    public Observable<X2OrderTicketNameResult> onOrderTicketNameResult() {
      return Observable.never();
    }

    @Override
    public Observable<CustomerInfoWithState> onBuyerContactEntered() {
      return Observable.never();
    }

    @Override
    public Observable<Boolean> onCanDisplayDetailsToBuyer() {
      return Observable.never();
    }

    @Override
    public Observable<AddCardOnFileFlowResult> onCardOnFileResult() {
      return Observable.never();
    }

    @Override
    public boolean isBranReady() {
      return false;
    }

    /**
     * Gives the same answer as BadMaybeSquareDeviceCheck.NonSquareDevice, so the device check and
     * this runner agree wherever both no-op bindings are used.
     */
    @Override
    public boolean badIsHodorCheck() {
      return false;
    }

    @Override
    public void enterCartForRetail() {
    }

    /**
     * Every boolean method in this class returns false whatever its inputs; for example,
     * promptForPayment(withTip, orderBalance) is false for any two amounts.
     */
    @Override
    public boolean invoiceCreated() {
      return false;
    }

    /**
     * Throws instead of returning a key because this class has no screen to offer; the message
     * names the method, which helps locate the caller.
     */
    @Override public RegisterTreeKey firstPaymentDialog() {
      throw new IllegalAccessError("Should not request firstPaymentDialog from non-X2");
    }

    @Override
    public boolean promptForPayment() {
      return false;
    }

    @Override
    public boolean promptForPayment(Money withTip, Money orderBalance) {
      return false;
    }

    @Override
    public boolean tenderKeyedCard(Money tenderAmount, Money tipAmount, Card card) {
      return false;
    }

    @Override
    public boolean saveCustomerCardOnFile(Card card, BillPayment billPayment) {
      return false;
    }

    @Override
    public boolean startProcessingDippedCardForCardOnFile() {
      return false;
    }

    @Override
    public boolean enteringSaveCardOnFile() {
      return false;
    }

    @Override
    public boolean displayCardOnFileAuth(RegisterTreeKey firstPaymentDialogKey) {
      return false;
    }

    @Override
    public boolean cancelProcessingDippedCardForCardOnFile() {
      return false;
    }

    @Override
    public boolean tenderCash(CashTender.Builder buildCash) {
      return false;
    }

    /**
     * This is the same OtherTender.Builder type that the interface imports, written out in full.
     */
    @Override
    public boolean tenderOther(com.squareup.payment.tender.OtherTender.Builder buildOther) {
      return false;
    }

    @Override
    public boolean promptForPushPayment(DisplayPushPaymentPrompt displayQrCode) {
      return false;
    }

    @Override
    public boolean configuringTender(TenderType type) {
      return false;
    }

    @Override
    public boolean tenderInstrumentOnFile(Money tenderAmount, Money tipAmount,
        Cart.FeatureDetails.InstrumentDetails instrumentDetails, String memo) {
      return false;
    }

    @Override
    public boolean dismissSaveCustomer() {
      return false;
    }

    @Override
    public boolean removeCompletedTender(Money tenderAmount) {
      return false;
    }

    @Override
    public boolean tenderFlowCanceled() {
      return false;
    }

    @Override
    public boolean onCreateOrEditCustomer(RegisterTreeKey maybePreviousScreen, Contact contact,
        CustomerInfoWithState.State customerScreenState) {
      return false;
    }

    @Override
    public boolean sellerCreatingCustomer() {
      return false;
    }

    @Override
    public boolean dismissGiftCardBalanceCheck() {
      return false;
    }

    @Override
    public boolean displayGiftCardBalanceCheck() {
      return false;
    }

    @Override
    public boolean displayGiftCardBalance(Money balance, String cardNickname) {
      return false;
    }

    @Override
    public boolean errorCheckingGiftCardBalance() {
      return false;
    }

    @Override
    public boolean checkingGiftCardBalance() {
      return false;
    }

    @Override
    public boolean enteringOrderTicketName() {
      return false;
    }

    @Override
    public Contact getCustomerContact() {
      return null;
    }

    @Override
    public boolean goBackInCustomerFlow() {
      return false;
    }

    @Override
    public SaveCardSharedState getStateForSaveCard() {
      return null;
    }

    /**
     * The flag is ignored: true and false both give false.
     */
    @Override
    public boolean savingCardOnFileCanceled(boolean savingCanceled) {
      return false;
    }

    @Override
    public void ensurePipScreen(PipTenderScreen pipTenderScreen) {
    }

    @Override
    public ContainerTreeKey pipTenderScope() {
      throw new IllegalAccessError("Should not request pipTenderScope from non-X2");
    }

    @Override
    public void showPipScreen(PipTenderScreen pipTenderScreen) {
    }

    @Override
    public boolean isOnPostTransactionMonitor() {
      return false;
    }

    /**
     * The action is neither stored nor forwarded, so it is dropped; tipMonitorOnSellerSkippingTip
     * below is likewise empty.
     */
    @Override
    public void continueConfirmation(PostTransactionAction action) {
    }

    @Override
    public boolean isOnSignatureMonitor() {
      return false;
    }

    @Override
    public boolean isOnTipMonitor() {
      return false;
    }

    @Override
    public void tipMonitorOnSellerSkippingTip() {
    }

    @Override
    public boolean saveCustomerContact(Contact contact) {
      return false;
    }

    @Override
    public boolean showActivateAccountConfirmation() {
      return false;
    }

    @Override
    public boolean splitTenderInstrumentOnFile(InstrumentTender.Builder txnBuilder, String memo) {
      return false;
    }

    @Override
    public boolean displayCustomerDetails(Contact contact) {
      return false;
    }

    @Override
    public boolean displayEGiftCardActivation(ActivateEGiftCardState state) {
      return false;
    }

    @Override
    public boolean enableContactlessField() {
      return false;
    }

    @Override
    public boolean disableContactlessField() {
      return false;
    }

    @Override
    public boolean isCardInsertedOnCartMonitor() {
      return false;
    }

    @Override
    public boolean enteringActivitySearch() {
      return false;
    }

    @Override public boolean exitingActivitySearch() {
      return false;
    }

    @Override public boolean activitySearchCardRead() {
      return false;
    }

    @Override public boolean enteringCustomersApplet() {
      return false;
    }

    @Override
    public boolean exitingCustomersApplet() {
      return false;
    }

    @Override public boolean enteringSaveCustomer() {
      return false;
    }

    @Override
    public boolean authorizeSquareCash(PreparedCashAppPayment prepared) {
      return false;
    }
  }
}
