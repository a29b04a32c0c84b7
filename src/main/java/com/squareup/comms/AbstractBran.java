/*
 * Supplies a fallback body for each message callback declared here, and each fallback turns the
 * call into an UnsupportedMessageException instead of quietly dropping the message. There are no
 * fields, so the methods share no state and can be called in any order. The only data path is the
 * incoming argument flowing into the exception text. A subclass opts in one message at a time by
 * overriding that method, and any callback it leaves alone fails at runtime with the concrete
 * class name and the message contents. These bodies throw without a throws clause, so
 * UnsupportedMessageException must be an unchecked exception.
 */
package com.squareup.comms;

import com.squareup.comms.protos.seller.AbortSecureSession;
import com.squareup.comms.protos.seller.ActivateEGiftCardBranState;
import com.squareup.comms.protos.seller.ActivitySearchCardRead;
import com.squareup.comms.protos.seller.ActivitySearchDisableContactlessField;
import com.squareup.comms.protos.seller.ActivitySearchEnableContactlessField;
import com.squareup.comms.protos.seller.BlockingCartDiff;
import com.squareup.comms.protos.seller.BranCartBannerStatus;
import com.squareup.comms.protos.seller.BranDisplay;
import com.squareup.comms.protos.seller.BrightnessSetting;
import com.squareup.comms.protos.seller.CancelProcessingDippedCardForCardOnFile;
import com.squareup.comms.protos.seller.CartShowCartBanner;
import com.squareup.comms.protos.seller.CashOrOtherShowAuthorizingCashOrOther;
import com.squareup.comms.protos.seller.CashPaymentApproved;
import com.squareup.comms.protos.seller.CheckingGiftCardBalance;
import com.squareup.comms.protos.seller.ConfiguringTender;
import com.squareup.comms.protos.seller.Discount;
import com.squareup.comms.protos.seller.DismissBranDisplay;
import com.squareup.comms.protos.seller.DismissDisplayingCustomerDetails;
import com.squareup.comms.protos.seller.DisplayBanner;
import com.squareup.comms.protos.seller.DisplayCardOnFileAuth;
import com.squareup.comms.protos.seller.DisplayCardOnFileSpinner;
import com.squareup.comms.protos.seller.DisplayCart;
import com.squareup.comms.protos.seller.DisplayCashAppQrState;
import com.squareup.comms.protos.seller.DisplayCustomerDetails;
import com.squareup.comms.protos.seller.DisplayGiftCardBalance;
import com.squareup.comms.protos.seller.DisplayGiftCardBalanceCheck;
import com.squareup.comms.protos.seller.DisplayIdleScreen;
import com.squareup.comms.protos.seller.DisplayItem;
import com.squareup.comms.protos.seller.DisplayLoyaltyEarnRewards;
import com.squareup.comms.protos.seller.DisplayLoyaltyEarnedReward;
import com.squareup.comms.protos.seller.DisplayLoyaltyLoadingScreen;
import com.squareup.comms.protos.seller.DisplayLoyaltySignup;
import com.squareup.comms.protos.seller.DisplayPushPaymentPrompt;
import com.squareup.comms.protos.seller.DisplaySellerCanceling;
import com.squareup.comms.protos.seller.DisplayWaitingForCardOnFile;
import com.squareup.comms.protos.seller.DisplayWaitingForSwipeCardOnFile;
import com.squareup.comms.protos.seller.DisplayWaitingForSwipeOrDipCardOnFile;
import com.squareup.comms.protos.seller.DropTenders;
import com.squareup.comms.protos.seller.EmvPaymentFailureResult;
import com.squareup.comms.protos.seller.EmvPaymentPartiallyApproved;
import com.squareup.comms.protos.seller.EmvPaymentRemoteError;
import com.squareup.comms.protos.seller.EmvPaymentSuccessResult;
import com.squareup.comms.protos.seller.EmvRetryAuthorize;
import com.squareup.comms.protos.seller.EnteringActivitySearch;
import com.squareup.comms.protos.seller.EnteringCustomersApplet;
import com.squareup.comms.protos.seller.EnteringEarnRewards;
import com.squareup.comms.protos.seller.EnteringOpenTickets;
import com.squareup.comms.protos.seller.EnteringOrderTicketName;
import com.squareup.comms.protos.seller.EnteringPaymentDone;
import com.squareup.comms.protos.seller.EnteringReceipt;
import com.squareup.comms.protos.seller.EnteringSaveCard;
import com.squareup.comms.protos.seller.EnteringSaveCustomer;
import com.squareup.comms.protos.seller.EnteringTenderFromSaveCustomer;
import com.squareup.comms.protos.seller.ErrorCheckingGiftCardBalance;
import com.squareup.comms.protos.seller.ExitingActivitySearch;
import com.squareup.comms.protos.seller.ExitingCustomersApplet;
import com.squareup.comms.protos.seller.GoToCartMonitor;
import com.squareup.comms.protos.seller.HideSellerCanceling;
import com.squareup.comms.protos.seller.IdleScreenConfig;
import com.squareup.comms.protos.seller.ImageResponse;
import com.squareup.comms.protos.seller.LoadingSwipedGiftCard;
import com.squareup.comms.protos.seller.LoyaltyCartBanner;
import com.squareup.comms.protos.seller.MerchantData;
import com.squareup.comms.protos.seller.OnAppCrashLogSent;
import com.squareup.comms.protos.seller.OnCapturePaymentForPasscodeLock;
import com.squareup.comms.protos.seller.OnCapturePaymentForSleep;
import com.squareup.comms.protos.seller.OnConfirmCancelPayment;
import com.squareup.comms.protos.seller.OnCoreDumpDataSent;
import com.squareup.comms.protos.seller.OnCreateOrEditCustomer;
import com.squareup.comms.protos.seller.OnDisplayCardOnFileEmail;
import com.squareup.comms.protos.seller.OnDisplayCardOnFilePostalCode;
import com.squareup.comms.protos.seller.OnReceiptAcknowledged;
import com.squareup.comms.protos.seller.OnTamperDataSent;
import com.squareup.comms.protos.seller.PasscodeLock;
import com.squareup.comms.protos.seller.PaymentCancellationAcknowledged;
import com.squareup.comms.protos.seller.PaymentError;
import com.squareup.comms.protos.seller.PerformAutoCapture;
import com.squareup.comms.protos.seller.PostTransactionButtonClicked;
import com.squareup.comms.protos.seller.ProcessSecureSessionMessageFromServer;
import com.squareup.comms.protos.seller.PromptForPayment;
import com.squareup.comms.protos.seller.ReceiptOptions;
import com.squareup.comms.protos.seller.RemoveCompletedTender;
import com.squareup.comms.protos.seller.ResetCustomerInformation;
import com.squareup.comms.protos.seller.SaveCardOnFileFailure;
import com.squareup.comms.protos.seller.SaveCardOnFileSuccess;
import com.squareup.comms.protos.seller.ScreenState;
import com.squareup.comms.protos.seller.SellerCreatingCustomer;
import com.squareup.comms.protos.seller.SellerDevice;
import com.squareup.comms.protos.seller.SellerSkippingSignature;
import com.squareup.comms.protos.seller.SellerSkippingTip;
import com.squareup.comms.protos.seller.SendBugReport;
import com.squareup.comms.protos.seller.SendMessageToReader;
import com.squareup.comms.protos.seller.SignatureRequirements;
import com.squareup.comms.protos.seller.Sleep;
import com.squareup.comms.protos.seller.SquareCashPaymentApproved;
import com.squareup.comms.protos.seller.StartProcessingDippedCardForCardOnFile;
import com.squareup.comms.protos.seller.SwipePaymentApproved;
import com.squareup.comms.protos.seller.SwipePaymentDeclined;
import com.squareup.comms.protos.seller.SwipePaymentPartiallyApproved;
import com.squareup.comms.protos.seller.SwipePaymentRemoteError;
import com.squareup.comms.protos.seller.SwipeRetryAuthorize;
import com.squareup.comms.protos.seller.Tax;
import com.squareup.comms.protos.seller.TenderCash;
import com.squareup.comms.protos.seller.TenderInstrumentOnFile;
import com.squareup.comms.protos.seller.TenderKeyedCard;
import com.squareup.comms.protos.seller.TenderOther;
import com.squareup.comms.protos.seller.TenderShowAboveCreditCardMaximum;
import com.squareup.comms.protos.seller.TenderShowBelowCreditCardMinimum;
import com.squareup.comms.protos.seller.TenderShowOffline;
import com.squareup.comms.protos.seller.TenderShowOfflineAboveCreditCardMaximum;
import com.squareup.comms.protos.seller.TenderShowOnlinePromptForPayment;
import com.squareup.comms.protos.seller.TenderShowWaitingForNextTender;
import com.squareup.comms.protos.seller.TenderShowZeroDollarPayment;
import com.squareup.comms.protos.seller.TenderSquareCash;
import com.squareup.comms.protos.seller.TenderSwipedCard;
import com.squareup.comms.protos.seller.Time;
import com.squareup.comms.protos.seller.TipOption;
import com.squareup.comms.protos.seller.TipRequirements;
import com.squareup.comms.protos.seller.UpdateBlockingCartDiff;
import com.squareup.comms.protos.seller.UpdateLoyaltyCartBanner;

/**
 * Provides a default implementation of {@link Bran} in which every message is rejected with an
 * {@link UnsupportedMessageException}. Subclasses override only the messages they handle.
 */
@SuppressWarnings("RedundantThrows")
public abstract class AbstractBran implements Bran {
  /**
   * The exception text is getClass() plus " got: " plus the argument. getClass() reports the
   * runtime subclass rather than AbstractBran. For a subclass com.example.Display receiving a
   * Time, the text reads "class com.example.Display got: " followed by the Time's toString output.
   */
  @Override public void time(Time time) {
    // String concatenation turns a null argument into the word null. A null message therefore
    // still ends in this UnsupportedMessageException rather than a NullPointerException.
    throw new UnsupportedMessageException(getClass() + " got: " + time);
  }

  /**
   * As in every default here, the argument is read only for its string form and nothing is stored.
   * An earlier rejected call leaves no trace that a later override could observe.
   */
  @Override public void sellerDevice(SellerDevice sellerDevice) {
    throw new UnsupportedMessageException(getClass() + " got: " + sellerDevice);
  }

  /**
   * The exception propagates to whoever invoked the callback, so an unhandled brightness setting
   * surfaces on the caller's stack rather than being logged and skipped here.
   */
  @Override public void brightnessSetting(BrightnessSetting brightnessSetting) {
    throw new UnsupportedMessageException(getClass() + " got: " + brightnessSetting);
  }

  /**
   * discount and tax are separate callbacks with separate defaults, so a subclass that overrides
   * only one of them still throws when the other arrives.
   */
  @Override public void discount(Discount discount) {
    throw new UnsupportedMessageException(getClass() + " got: " + discount);
  }

  @Override public void tax(Tax tax) {
    throw new UnsupportedMessageException(getClass() + " got: " + tax);
  }

  /**
   * An override that ends by calling super.displayItem(...) would throw after doing its own work.
   * Overrides must therefore replace this body rather than delegate to it.
   */
  @Override public void displayItem(DisplayItem displayItem) {
    throw new UnsupportedMessageException(getClass() + " got: " + displayItem);
  }

  /**
   * Building the message calls the argument's toString before the throw, so the cost of rendering
   * a large message is paid even though the call is rejected.
   */
  @Override public void enteringOpenTickets(EnteringOpenTickets enteringOpenTickets) {
    throw new UnsupportedMessageException(getClass() + " got: " + enteringOpenTickets);
  }

  @Override public void enteringOrderTicketName(EnteringOrderTicketName enteringOrderTicketName) {
    throw new UnsupportedMessageException(getClass() + " got: " + enteringOrderTicketName);
  }

  /**
   * Entering and exiting activity search are independent callbacks. Overriding
   * enteringActivitySearch does not cover exitingActivitySearch, which keeps its own throwing
   * default further down.
   */
  @Override public void enteringActivitySearch(EnteringActivitySearch enteringActivitySearch) {
    throw new UnsupportedMessageException(getClass() + " got: " + enteringActivitySearch);
  }

  /**
   * The enable and disable contactless-field callbacks are handled separately. A subclass that
   * reacts to enabling but not disabling will throw on the disable message.
   */
  @Override public void activitySearchEnableContactlessField(
      ActivitySearchEnableContactlessField activitySearchEnableContactlessField) {
    throw new UnsupportedMessageException(getClass() + " got: " + activitySearchEnableContactlessField);
  }

  @Override public void activitySearchDisableContactlessField(
      ActivitySearchDisableContactlessField activitySearchDisableContactlessField) {
    throw new UnsupportedMessageException(getClass() + " got: " + activitySearchDisableContactlessField);
  }

  /**
   * The card-read callback has its own throwing default, separate from the enable and disable
   * callbacks above. Overriding those two gives no handling for a card read.
   */
  @Override public void activitySearchCardRead(ActivitySearchCardRead activitySearchCardRead) {
    throw new UnsupportedMessageException(getClass() + " got: " + activitySearchCardRead);
  }

  @Override public void exitingActivitySearch(ExitingActivitySearch exitingActivitySearch) {
    throw new UnsupportedMessageException(getClass() + " got: " + exitingActivitySearch);
  }

  /**
   * Paired with exitingCustomersApplet below; each needs its own override for a subclass to accept
   * both.
   */
  @Override public void enteringCustomersApplet(EnteringCustomersApplet enteringCustomersApplet) {
    throw new UnsupportedMessageException(getClass() + " got: " + enteringCustomersApplet);
  }

  @Override public void exitingCustomersApplet(ExitingCustomersApplet exitingCustomersApplet) {
    throw new UnsupportedMessageException(getClass() + " got: " + exitingCustomersApplet);
  }

  /**
   * Overriding promptForPayment alone does not cover the tender callbacks that follow. Each tender
   * kind has its own method and its own throwing default.
   */
  @Override public void promptForPayment(PromptForPayment promptForPayment) {
    throw new UnsupportedMessageException(getClass() + " got: " + promptForPayment);
  }

  /**
   * tenderCash, tenderKeyedCard, tenderInstrumentOnFile, tenderOther, tenderSquareCash and
   * tenderSwipedCard each throw independently, so a subclass must override each kind it accepts.
   */
  @Override public void tenderCash(TenderCash tenderCash) {
    throw new UnsupportedMessageException(getClass() + " got: " + tenderCash);
  }

  @Override public void tenderKeyedCard(TenderKeyedCard tenderKeyedCard) {
    throw new UnsupportedMessageException(getClass() + " got: " + tenderKeyedCard);
  }

  @Override public void tenderInstrumentOnFile(TenderInstrumentOnFile tenderInstrumentOnFile) {
    throw new UnsupportedMessageException(getClass() + " got: " + tenderInstrumentOnFile);
  }

  @Override public void tenderOther(TenderOther tenderOther) {
    throw new UnsupportedMessageException(getClass() + " got: " + tenderOther);
  }

  @Override public void tenderSquareCash(TenderSquareCash tenderSquareCash) {
    throw new UnsupportedMessageException(getClass() + " got: " + tenderSquareCash);
  }

  @Override public void tenderSwipedCard(TenderSwipedCard tenderSwipedCard) {
    throw new UnsupportedMessageException(getClass() + " got: " + tenderSwipedCard);
  }

  /**
   * Approval callbacks are split by tender kind: cashPaymentApproved and squareCashPaymentApproved
   * here, with the swipe and EMV results further down. Handling one kind of approval does not
   * handle another.
   */
  @Override public void cashPaymentApproved(CashPaymentApproved cashPaymentApproved) {
    throw new UnsupportedMessageException(getClass() + " got: " + cashPaymentApproved);
  }

  @Override public void squareCashPaymentApproved(SquareCashPaymentApproved squareCashPaymentApproved) {
    throw new UnsupportedMessageException(getClass() + " got: " + squareCashPaymentApproved);
  }

  @Override
  public void displayBanner(DisplayBanner displayBanner) {
    throw new UnsupportedMessageException(getClass() + " got: " + displayBanner);
  }

  @Override
  public void displayCashAppQrState(DisplayCashAppQrState displayCashAppQrState) {
    throw new UnsupportedMessageException(getClass() + " got: " + displayCashAppQrState);
  }

  /**
   * displayCart and displayIdleScreen are distinct callbacks. A subclass that draws the cart still
   * throws when asked for the idle screen unless it overrides that too.
   */
  @Override public void displayCart(DisplayCart displayCart) {
    throw new UnsupportedMessageException(getClass() + " got: " + displayCart);
  }

  @Override public void displayIdleScreen(DisplayIdleScreen displayIdleScreen) {
    throw new UnsupportedMessageException(getClass() + " got: " + displayIdleScreen);
  }

  @Override public void goToCartMonitor(GoToCartMonitor goToCartMonitor) {
    throw new UnsupportedMessageException(getClass() + " got: " + goToCartMonitor);
  }

  /**
   * enteringReceipt and receiptOptions are separate callbacks, so handling one still leaves the
   * other throwing.
   */
  @Override public void enteringReceipt(EnteringReceipt enteringReceipt) {
    throw new UnsupportedMessageException(getClass() + " got: " + enteringReceipt);
  }

  @Override public void receiptOptions(ReceiptOptions receiptOptions) {
    throw new UnsupportedMessageException(getClass() + " got: " + receiptOptions);
  }

  /**
   * merchantData and idleScreenConfig are separate callbacks with separate throwing defaults, so
   * each must be overridden if it is expected.
   */
  @Override public void merchantData(MerchantData merchantData) {
    throw new UnsupportedMessageException(getClass() + " got: " + merchantData);
  }

  @Override public void idleScreenConfig(IdleScreenConfig idleScreenConfig) {
    throw new UnsupportedMessageException(getClass() + " got: " + idleScreenConfig);
  }

  /**
   * The initial banner and its update arrive through separate methods. A subclass that overrides
   * loyaltyCartBanner but not updateLoyaltyCartBanner will throw on the first update.
   */
  @Override public void loyaltyCartBanner(LoyaltyCartBanner loyaltyCartBanner) {
    throw new UnsupportedMessageException(getClass() + " got: " + loyaltyCartBanner);
  }

  @Override public void updateLoyaltyCartBanner(UpdateLoyaltyCartBanner updateLoyaltyCartBanner) {
    throw new UnsupportedMessageException(getClass() + " got: " + updateLoyaltyCartBanner);
  }

  /**
   * The same pairing as the loyalty banner applies here: blockingCartDiff and
   * updateBlockingCartDiff each need their own override.
   */
  @Override public void blockingCartDiff(BlockingCartDiff blockingCartDiff) {
    throw new UnsupportedMessageException(getClass() + " got: " + blockingCartDiff);
  }

  @Override public void updateBlockingCartDiff(UpdateBlockingCartDiff updateBlockingCartDiff) {
    throw new UnsupportedMessageException(getClass() + " got: " + updateBlockingCartDiff);
  }

  /**
   * EMV success and failure come through separate methods. A handler overriding only
   * emvPaymentSuccessResult raises on a failure result instead of ignoring it.
   */
  @Override
  public void emvPaymentFailureResult(EmvPaymentFailureResult emvPaymentFailureResult) {
    throw new UnsupportedMessageException(getClass() + " got: " + emvPaymentFailureResult);
  }

  @Override public void emvPaymentSuccessResult(EmvPaymentSuccessResult emvPaymentSuccessResult) {
    throw new UnsupportedMessageException(getClass() + " got: " + emvPaymentSuccessResult);
  }

  /**
   * tipOption, sellerSkippingTip and tipRequirements are three independent callbacks, and each
   * keeps this throwing behaviour until overridden.
   */
  @Override
  public void tipOption(TipOption tipOption) {
    throw new UnsupportedMessageException(getClass() + " got: " + tipOption);
  }

  @Override
  public void sellerSkippingTip(
      SellerSkippingTip sellerSkippingTip) {
    throw new UnsupportedMessageException(getClass() + " got: " + sellerSkippingTip);
  }

  @Override
  public void tipRequirements(
      TipRequirements tipRequirements) {
    throw new UnsupportedMessageException(getClass() + " got: " + tipRequirements);
  }

  @Override
  public void signatureRequirements(SignatureRequirements signatureRequirements) {
    throw new UnsupportedMessageException(getClass() + " got: " + signatureRequirements);
  }

  /**
   * Partial approvals for swipe and EMV are separate from full approvals. Overriding
   * swipePaymentApproved does not make swipePaymentPartiallyApproved accept its message.
   */
  @Override
  public void swipePaymentPartiallyApproved(SwipePaymentPartiallyApproved swipePaymentPartiallyApproved) {
    throw new UnsupportedMessageException(getClass() + " got: " + swipePaymentPartiallyApproved);
  }

  @Override
  public void emvPaymentPartiallyApproved(
      EmvPaymentPartiallyApproved emvPaymentPartiallyApproved) {
    throw new UnsupportedMessageException(getClass() + " got: " + emvPaymentPartiallyApproved);
  }

  @Override
  public void swipePaymentApproved(
      SwipePaymentApproved swipePaymentApproved) {
    throw new UnsupportedMessageException(getClass() + " got: " + swipePaymentApproved);
  }

  /**
   * Declines, remote errors and retry requests for swipe and EMV each have their own default. A
   * subclass covering only approvals throws on every other outcome.
   */
  @Override public void swipePaymentDeclined(SwipePaymentDeclined swipePaymentDeclined) {
    throw new UnsupportedMessageException(getClass() + " got: " + swipePaymentDeclined);
  }

  @Override public void emvPaymentRemoteError(EmvPaymentRemoteError emvPaymentRemoteError) {
    throw new UnsupportedMessageException(getClass() + " got: " + emvPaymentRemoteError);
  }

  @Override public void swipePaymentRemoteError(SwipePaymentRemoteError swipePaymentRemoteError) {
    throw new UnsupportedMessageException(getClass() + " got: " + swipePaymentRemoteError);
  }

  /**
   * The EMV and swipe retry-authorize callbacks are kept apart, so each card path needs its own
   * override.
   */
  @Override public void emvRetryAuthorize(EmvRetryAuthorize emvRetryAuthorize) {
    throw new UnsupportedMessageException(getClass() + " got: " + emvRetryAuthorize);
  }

  @Override public void swipeRetryAuthorize(SwipeRetryAuthorize swipeRetryAuthorize) {
    throw new UnsupportedMessageException(getClass() + " got: " + swipeRetryAuthorize);
  }

  /**
   * paymentError is independent of the EMV and swipe remote-error callbacks above, and overriding
   * one does not cover the others.
   */
  @Override
  public void paymentError(PaymentError paymentError) {
    throw new UnsupportedMessageException(getClass() + " got: " + paymentError);
  }

  /**
   * Showing and hiding the seller-canceling state are two methods. Overriding only the display
   * side leaves hideSellerCanceling throwing.
   */
  @Override
  public void displaySellerCanceling(
      DisplaySellerCanceling displaySellerCanceling) {
    throw new UnsupportedMessageException(getClass() + " got: " + displaySellerCanceling);
  }

  @Override
  public void hideSellerCanceling(
      HideSellerCanceling hideSellerCanceling) {
    throw new UnsupportedMessageException(getClass() + " got: " + hideSellerCanceling);
  }

  /**
   * The cancel confirmation and its acknowledgement are separate callbacks with separate throwing
   * defaults.
   */
  @Override public void onConfirmCancelPayment(OnConfirmCancelPayment onConfirmCancelPayment) {
    throw new UnsupportedMessageException(getClass() + " got: " + onConfirmCancelPayment);
  }

  @Override
  public void paymentCancellationAcknowledged(
      PaymentCancellationAcknowledged paymentCancellationAcknowledged) {
    throw new UnsupportedMessageException(getClass() + " got: " + paymentCancellationAcknowledged);
  }

  @Override
  public void onReceiptAcknowledged(
      OnReceiptAcknowledged onReceiptAcknowledged) {
    throw new UnsupportedMessageException(getClass() + " got: " + onReceiptAcknowledged);
  }

  /**
   * The gift-card callbacks from here through activateEGiftCardBranState each throw on their own.
   * Accepting a balance result does not accept the loading, checking or error messages.
   */
  @Override
  public void loadingSwipedGiftCard(LoadingSwipedGiftCard loadingSwipedGiftCard) {
    throw new UnsupportedMessageException(getClass() + " got: " + loadingSwipedGiftCard);
  }

  @Override
  public void displayGiftCardBalanceCheck(DisplayGiftCardBalanceCheck displayGiftCardBalanceCheck) {
    throw new UnsupportedMessageException(getClass() + " got: " + displayGiftCardBalanceCheck);
  }

  @Override public void displayPushPaymentPrompt(
      DisplayPushPaymentPrompt displayPushPaymentPrompt) {
    throw new UnsupportedMessageException(getClass() + " got: " + displayPushPaymentPrompt);
  }

  @Override public void checkingGiftCardBalance(
      CheckingGiftCardBalance checkingGiftCardBalance) {
    throw new UnsupportedMessageException(getClass() + " got: " + checkingGiftCardBalance);
  }

  @Override public void displayGiftCardBalance(
      DisplayGiftCardBalance displayGiftCardBalance) {
    throw new UnsupportedMessageException(getClass() + " got: " + displayGiftCardBalance);
  }

  @Override public void errorCheckingGiftCardBalance(
      ErrorCheckingGiftCardBalance errorCheckingGiftCardBalance) {
    throw new UnsupportedMessageException(getClass() + " got: " + errorCheckingGiftCardBalance);
  }

  @Override public void activateEGiftCardBranState(
      ActivateEGiftCardBranState activateEGiftCardBranState) {
    throw new UnsupportedMessageException(getClass() + " got: " + activateEGiftCardBranState);
  }

  /**
   * The customer callbacks through onCreateOrEditCustomer are independent. displayCustomerDetails
   * and dismissDisplayingCustomerDetails in particular need separate overrides.
   */
  @Override public void sellerCreatingCustomer(SellerCreatingCustomer sellerCreatingCustomer) {
    throw new UnsupportedMessageException(getClass() + " got: " + sellerCreatingCustomer);
  }

  @Override public void displayCustomerDetails(DisplayCustomerDetails displayCustomerDetails) {
    throw new UnsupportedMessageException(getClass() + " got: " + displayCustomerDetails);
  }

  @Override
  public void dismissDisplayingCustomerDetails(
      DismissDisplayingCustomerDetails dismissDisplayingCustomerDetails) {
    throw new UnsupportedMessageException(getClass() + " got: " + dismissDisplayingCustomerDetails);
  }

  @Override public void onCreateOrEditCustomer(OnCreateOrEditCustomer onCreateOrEditCustomer) {
    throw new UnsupportedMessageException(getClass() + " got: " + onCreateOrEditCustomer);
  }

  /**
   * The card-on-file flow is spread over many callbacks, from enteringSaveCard through
   * cancelProcessingDippedCardForCardOnFile. Any step a subclass omits fails with this exception
   * when it arrives.
   */
  @Override public void enteringSaveCard(EnteringSaveCard enteringSaveCard) {
    throw new UnsupportedMessageException(getClass() + " got: " + enteringSaveCard);
  }

  @Override public void displayCardOnFileAuth(DisplayCardOnFileAuth displayCardOnFileAuth) {
    throw new UnsupportedMessageException(getClass() + " got: " + displayCardOnFileAuth);
  }

  @Override
  public void onDisplayCardOnFileEmail(
      OnDisplayCardOnFileEmail onDisplayCardOnFileEmail) {
    throw new UnsupportedMessageException(getClass() + " got: " + onDisplayCardOnFileEmail);
  }

  @Override public void onDisplayCardOnFilePostalCode(
      OnDisplayCardOnFilePostalCode onDisplayCardOnFilePostalCode) {
    throw new UnsupportedMessageException(getClass() + " got: " + onDisplayCardOnFilePostalCode);
  }

  @Override public void displayCardOnFileSpinner(
      DisplayCardOnFileSpinner displayCardOnFileSpinner) {
    throw new UnsupportedMessageException(getClass() + " got: " + displayCardOnFileSpinner);
  }

  /**
   * Success and failure of saving a card on file are separate methods with separate throwing
   * defaults.
   */
  @Override public void saveCardOnFileSuccess(SaveCardOnFileSuccess saveCardOnFileSuccess) {
    throw new UnsupportedMessageException(getClass() + " got: " + saveCardOnFileSuccess);
  }

  @Override public void saveCardOnFileFailure(SaveCardOnFileFailure saveCardOnFileFailure) {
    throw new UnsupportedMessageException(getClass() + " got: " + saveCardOnFileFailure);
  }

  /**
   * The waiting callbacks for any card, swipe only, and swipe or dip are three distinct methods,
   * so each variant must be overridden on its own.
   */
  @Override public void displayWaitingForCardOnFile(
      DisplayWaitingForCardOnFile displayWaitingForCardOnFile) {
    throw new UnsupportedMessageException(getClass() + " got: " + displayWaitingForCardOnFile);
  }

  @Override public void displayWaitingForSwipeCardOnFile(
      DisplayWaitingForSwipeCardOnFile displayWaitingForSwipeCardOnFile) {
    throw new UnsupportedMessageException(getClass() + " got: " + displayWaitingForSwipeCardOnFile);
  }

  @Override
  public void displayWaitingForSwipeOrDipCardOnFile(
      DisplayWaitingForSwipeOrDipCardOnFile displayWaitingForSwipeOrDipCardOnFile) {
    throw new UnsupportedMessageException(getClass() + " got: " + displayWaitingForSwipeOrDipCardOnFile);
  }

  @Override public void startProcessingDippedCardForCardOnFile(
      StartProcessingDippedCardForCardOnFile startProcessingDippedCardForCardOnFile) {
    // The concatenation is wrapped across two lines only for width; the resulting text matches the
    // single-line form used elsewhere.
    throw new UnsupportedMessageException(getClass() + " got: "
        + startProcessingDippedCardForCardOnFile);
  }

  @Override public void cancelProcessingDippedCardForCardOnFile(
      CancelProcessingDippedCardForCardOnFile cancelProcessingDippedCardForCardOnFile) {
    throw new UnsupportedMessageException(getClass() + " got: "
        + cancelProcessingDippedCardForCardOnFile);
  }

  /**
   * enteringSaveCustomer and resetCustomerInformation are independent, and each keeps the throwing
   * default until overridden.
   */
  @Override public void enteringSaveCustomer(EnteringSaveCustomer enteringSaveCustomer) {
    throw new UnsupportedMessageException(getClass() + " got: " + enteringSaveCustomer);
  }

  @Override
  public void resetCustomerInformation(ResetCustomerInformation resetCustomerInformation) {
    throw new UnsupportedMessageException(getClass() + " got: " + resetCustomerInformation);
  }

  /**
   * The tender-management callbacks configuringTender, enteringTenderFromSaveCustomer,
   * removeCompletedTender and dropTenders each throw independently of the tender callbacks higher
   * up.
   */
  @Override public void configuringTender(ConfiguringTender configuringTender) {
    throw new UnsupportedMessageException(getClass() + " got: " + configuringTender);
  }

  @Override
  public void enteringTenderFromSaveCustomer(EnteringTenderFromSaveCustomer enteringTenderFromSaveCustomer) {
    throw new UnsupportedMessageException(getClass() + " got: " + enteringTenderFromSaveCustomer);
  }

  @Override public void removeCompletedTender(RemoveCompletedTender removeCompletedTender) {
    throw new UnsupportedMessageException(getClass() + " got: " + removeCompletedTender);
  }

  @Override public void dropTenders(DropTenders dropTenders) {
    throw new UnsupportedMessageException(getClass() + " got: " + dropTenders);
  }

  /**
   * The message object is passed straight into the exception text, and nothing here forwards it
   * anywhere.
   */
  @Override public void sendMessageToReader(SendMessageToReader sendMessageToReader) {
    throw new UnsupportedMessageException(getClass() + " got: " + sendMessageToReader);
  }

  /**
   * The data-sent callbacks for tamper data, core dumps and app crash logs are each separate
   * methods with their own default.
   */
  @Override public void onTamperDataSent(
      OnTamperDataSent onTamperDataSent) {
    throw new UnsupportedMessageException(getClass() + " got: " + onTamperDataSent);
  }

  @Override public void onCoreDumpDataSent(OnCoreDumpDataSent onCoreDumpDataSent) {
    throw new UnsupportedMessageException(getClass() + " got: " + onCoreDumpDataSent);
  }

  /**
   * The secure-session message and abortSecureSession are separate callbacks. A subclass handling
   * one still throws on the other.
   */
  @Override public void processSecureSessionMessageFromServer(
      ProcessSecureSessionMessageFromServer processSecureSessionMessageFromServer) {
    throw new UnsupportedMessageException(getClass() + " got: "
        + processSecureSessionMessageFromServer);
  }

  @Override public void abortSecureSession(AbortSecureSession abortSecureSession) {
    throw new UnsupportedMessageException(getClass() + " got: " + abortSecureSession);
  }

  /**
   * performAutoCapture has its own default, separate from the sleep and passcode-lock capture
   * callbacks further down.
   */
  @Override public void performAutoCapture(
      PerformAutoCapture performAutoCapture) {
    throw new UnsupportedMessageException(getClass() + " got: " + performAutoCapture);
  }

  @Override public void sendBugReport(SendBugReport sendBugReport) {
    throw new UnsupportedMessageException(getClass() + " got: " + sendBugReport);
  }

  /**
   * sellerSkippingSignature is distinct from signatureRequirements above, so each needs its own
   * override.
   */
  @Override
  public void sellerSkippingSignature(SellerSkippingSignature sellerSkippingSignature) {
    throw new UnsupportedMessageException(getClass() + " got: " + sellerSkippingSignature);
  }

  /**
   * The loyalty callbacks from enteringEarnRewards through displayLoyaltyEarnedReward each throw
   * independently. Showing the signup screen does not cover the earned-reward one.
   */
  @Override public void enteringEarnRewards(EnteringEarnRewards enteringEarnRewards) {
    throw new UnsupportedMessageException(getClass() + " got: " + enteringEarnRewards);
  }

  @Override public void displayLoyaltyEarnRewards(
      DisplayLoyaltyEarnRewards displayLoyaltyEarnRewards) {
    throw new UnsupportedMessageException(getClass() + " got: " + displayLoyaltyEarnRewards);
  }

  @Override public void displayLoyaltyLoadingScreen(DisplayLoyaltyLoadingScreen displayLoyaltyLoadingScreen) {
    throw new UnsupportedMessageException(getClass() + " got: " + displayLoyaltyLoadingScreen);
  }

  @Override
  public void displayLoyaltySignup(DisplayLoyaltySignup displayLoyaltySignup) {
    throw new UnsupportedMessageException(getClass() + " got: " + displayLoyaltySignup);
  }
  @Override
  public void displayLoyaltyEarnedReward(DisplayLoyaltyEarnedReward displayLoyaltyEarnedReward) {
    throw new UnsupportedMessageException(getClass() + " got: " + displayLoyaltyEarnedReward);
  }

  /**
   * enteringPaymentDone has its own throwing default, independent of the receipt and approval
   * callbacks above.
   */
  @Override
  public void enteringPaymentDone(EnteringPaymentDone enteringPaymentDone) {
    throw new UnsupportedMessageException(getClass() + " got: " + enteringPaymentDone);
  }

  /**
   * screenState has no relation in this class to the sleep or passcode-lock callbacks that follow.
   * Each rejects its message on its own.
   */
  @Override public void screenState(ScreenState screenState) {
    throw new UnsupportedMessageException(getClass() + " got: " + screenState);
  }

  /**
   * The sleep and passcode-lock requests are separate from their capture callbacks below. A
   * subclass must override both the request and the capture method for each path.
   */
  @Override public void sleep(Sleep sleep) {
    throw new UnsupportedMessageException(getClass() + " got: " + sleep);
  }

  @Override public void passcodeLock(PasscodeLock passcodeLock) {
    throw new UnsupportedMessageException(getClass() + " got: " + passcodeLock);
  }

  /**
   * The sleep and passcode-lock capture callbacks mirror each other but share no code. Overriding
   * one leaves the other throwing.
   */
  @Override public void onCapturePaymentForSleep(OnCapturePaymentForSleep onCapturePaymentForSleep) {
    throw new UnsupportedMessageException(getClass() + " got: " + onCapturePaymentForSleep);
  }

  @Override
  public void onCapturePaymentForPasscodeLock(
      OnCapturePaymentForPasscodeLock onCapturePaymentForPasscodeLock) {
    throw new UnsupportedMessageException(getClass() + " got: " + onCapturePaymentForPasscodeLock);
  }

  /**
   * postTransactionButtonClicked and imageResponse each follow the same reject-and-describe
   * pattern with no shared state.
   */
  @Override
  public void postTransactionButtonClicked(
      PostTransactionButtonClicked postTransactionButtonClicked) {
    throw new UnsupportedMessageException(getClass() + " got: " + postTransactionButtonClicked);
  }

  @Override public void imageResponse(ImageResponse imageResponse) {
    throw new UnsupportedMessageException(getClass() + " got: " + imageResponse);
  }

  @Override public void onAppCrashLogSent(
      OnAppCrashLogSent onAppCrashLogSent) {
    throw new UnsupportedMessageException(getClass() + " got: " + onAppCrashLogSent);
  }

  /**
   * branDisplay and dismissBranDisplay are a show and dismiss pair with separate defaults, so both
   * must be overridden together to avoid an exception on dismissal.
   */
  @Override public void branDisplay(BranDisplay branDisplay) {
    throw new UnsupportedMessageException(getClass() + " got: " + branDisplay);
  }

  @Override public void dismissBranDisplay(DismissBranDisplay dismissBranDisplay) {
    throw new UnsupportedMessageException(getClass() + " got: " + dismissBranDisplay);
  }

  /**
   * cartShowCartBanner is separate from loyaltyCartBanner and branCartBannerStatus. Each banner
   * callback needs its own override.
   */
  @Override public void cartShowCartBanner(CartShowCartBanner cartShowCartBanner) {
    throw new UnsupportedMessageException(getClass() + " got: " + cartShowCartBanner);
  }

  /**
   * Each tenderShow variant from here through tenderShowWaitingForNextTender throws independently.
   * Covering the online prompt, for example, does not cover the offline or limit cases.
   */
  @Override public void tenderShowZeroDollarPayment(TenderShowZeroDollarPayment tenderShowZeroDollarPayment) {
    throw new UnsupportedMessageException(getClass() + " got: " + tenderShowZeroDollarPayment);
  }

  @Override public void tenderShowOfflineAboveCreditCardMaximum(TenderShowOfflineAboveCreditCardMaximum tenderShowOfflineAboveCreditCardMaximum) {
    throw new UnsupportedMessageException(getClass() + " got: " + tenderShowOfflineAboveCreditCardMaximum);
  }

  @Override public void tenderShowAboveCreditCardMaximum(TenderShowAboveCreditCardMaximum tenderShowAboveCreditCardMaximum) {
    throw new UnsupportedMessageException(getClass() + " got: " + tenderShowAboveCreditCardMaximum);
  }

  @Override public void tenderShowBelowCreditCardMinimum(TenderShowBelowCreditCardMinimum tenderShowBelowCreditCardMinimum) {
    throw new UnsupportedMessageException(getClass() + " got: " + tenderShowBelowCreditCardMinimum);
  }

  @Override public void tenderShowOffline(TenderShowOffline tenderShowOffline) {
    throw new UnsupportedMessageException(getClass() + " got: " + tenderShowOffline);
  }

  @Override public void tenderShowOnlinePromptForPayment(TenderShowOnlinePromptForPayment tenderShowOnlinePromptForPayment) {
    throw new UnsupportedMessageException(getClass() + " got: " + tenderShowOnlinePromptForPayment);
  }

  @Override public void tenderShowWaitingForNextTender(TenderShowWaitingForNextTender tenderShowWaitingForNextTender) {
    throw new UnsupportedMessageException(getClass() + " got: " + tenderShowWaitingForNextTender);
  }

  /**
   * cashOrOtherShowAuthorizingCashOrOther is separate from tenderCash and tenderOther above, and
   * overriding those does not handle it.
   */
  @Override public void cashOrOtherShowAuthorizingCashOrOther(
      CashOrOtherShowAuthorizingCashOrOther cashOrOtherShowAuthorizingCashOrOther) {
    throw new UnsupportedMessageException(getClass() + " got: " + cashOrOtherShowAuthorizingCashOrOther);
  }

  /**
   * branCartBannerStatus follows the same pattern as every callback above: the argument is
   * rendered into the message and the call fails unless a subclass overrides it.
   */
  @Override public void branCartBannerStatus(BranCartBannerStatus branCartBannerStatus) {
    throw new UnsupportedMessageException(getClass() + " got: " + branCartBannerStatus);
  }
}
