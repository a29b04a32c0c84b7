/*
 * Gives each message handler declared here a default body that refuses its message by throwing
 * UnsupportedMessageException, with a text made of the runtime class's toString, the separator "
 * got: " and the argument's toString. The class has no fields, so the handlers share no state,
 * need no call order and each call stands alone. A concrete Hodor extends this class and overrides
 * only the handlers for the messages it accepts, so any other message sent to it fails at the call
 * with an exception naming the concrete subclass and the message. No handler declares a throws
 * clause, so the exception type must be unchecked, and it reaches whoever called the handler
 * unless caught.
 */
package com.squareup.comms;

import com.squareup.comms.protos.buyer.ActivateEGiftCardX2Event;
import com.squareup.comms.protos.buyer.AppCrashLogEvent;
import com.squareup.comms.protos.buyer.BranAppleVasEventOnAppleVasFailure;
import com.squareup.comms.protos.buyer.BranAppleVasEventOnAppleVasTransactionSuccess;
import com.squareup.comms.protos.buyer.BranAppleVasEventOnAppleVasUrlPushSuccess;
import com.squareup.comms.protos.buyer.BranBugReport;
import com.squareup.comms.protos.buyer.BranCardReaderOnCardInserted;
import com.squareup.comms.protos.buyer.BranCardReaderOnCardRemoved;
import com.squareup.comms.protos.buyer.BranCardReaderOnSecureSessionInvalid;
import com.squareup.comms.protos.buyer.BranCardReaderOnSecureSessionValid;
import com.squareup.comms.protos.buyer.BranCartMonitorClearSwipeClicked;
import com.squareup.comms.protos.buyer.BranEmvEventOnAccountSelectionRequired;
import com.squareup.comms.protos.buyer.BranEmvEventOnCardError;
import com.squareup.comms.protos.buyer.BranEmvEventOnCardRemovedDuringPayment;
import com.squareup.comms.protos.buyer.BranEmvEventOnCardholderNameReceived;
import com.squareup.comms.protos.buyer.BranEmvEventOnListApplications;
import com.squareup.comms.protos.buyer.BranEmvEventOnMagFallbackSwipeFailed;
import com.squareup.comms.protos.buyer.BranEmvEventOnMagFallbackSwipeSuccess;
import com.squareup.comms.protos.buyer.BranEmvEventOnSendAuthorization;
import com.squareup.comms.protos.buyer.BranEmvEventOnSigRequested;
import com.squareup.comms.protos.buyer.BranEmvEventOnSwipeForFallback;
import com.squareup.comms.protos.buyer.BranEmvEventOnUseChipCardDuringFallback;
import com.squareup.comms.protos.buyer.BranEmvMonitorOnApplicationSelected;
import com.squareup.comms.protos.buyer.BranEmvMonitorOnCardInserted;
import com.squareup.comms.protos.buyer.BranEmvMonitorOnEmvPreparing;
import com.squareup.comms.protos.buyer.BranMagSwipeEventOnMagSwipeFailed;
import com.squareup.comms.protos.buyer.BranMagSwipeEventOnMagSwipePassthrough;
import com.squareup.comms.protos.buyer.BranMagSwipeEventOnMagSwipeSuccess;
import com.squareup.comms.protos.buyer.BranMagSwipeEventOnUseChipCard;
import com.squareup.comms.protos.buyer.BranNfcEventOnNfcActionRequired;
import com.squareup.comms.protos.buyer.BranNfcEventOnNfcAuthorizationRequestReceived;
import com.squareup.comms.protos.buyer.BranNfcEventOnNfcCardBlocked;
import com.squareup.comms.protos.buyer.BranNfcEventOnNfcCardDeclined;
import com.squareup.comms.protos.buyer.BranNfcEventOnNfcCollisionDetected;
import com.squareup.comms.protos.buyer.BranNfcEventOnNfcInterfaceUnavailable;
import com.squareup.comms.protos.buyer.BranNfcEventOnNfcLimitExceededInsertCard;
import com.squareup.comms.protos.buyer.BranNfcEventOnNfcLimitExceededTryAnotherCard;
import com.squareup.comms.protos.buyer.BranNfcEventOnNfcPresentCardAgain;
import com.squareup.comms.protos.buyer.BranNfcEventOnNfcProcessingError;
import com.squareup.comms.protos.buyer.BranNfcEventOnNfcRequestTapCard;
import com.squareup.comms.protos.buyer.BranNfcEventOnNfcTimedOut;
import com.squareup.comms.protos.buyer.BranNfcEventOnNfcTryAnotherCard;
import com.squareup.comms.protos.buyer.BranNfcEventOnNfcUnlockDevice;
import com.squareup.comms.protos.buyer.BranPaymentCompletionEventOnPaymentApproved;
import com.squareup.comms.protos.buyer.BranPaymentCompletionEventOnPaymentDeclined;
import com.squareup.comms.protos.buyer.BranPaymentCompletionEventOnPaymentReversed;
import com.squareup.comms.protos.buyer.BranPaymentCompletionEventOnPaymentTerminated;
import com.squareup.comms.protos.buyer.BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe;
import com.squareup.comms.protos.buyer.BranSlideshowProgress;
import com.squareup.comms.protos.buyer.BranSpeFirmware;
import com.squareup.comms.protos.buyer.BuyerCardReaderInfo;
import com.squareup.comms.protos.buyer.BuyerCreatingCustomer;
import com.squareup.comms.protos.buyer.BuyerDevice;
import com.squareup.comms.protos.buyer.CapturePaymentForPasscodeLock;
import com.squareup.comms.protos.buyer.CapturePaymentForSleep;
import com.squareup.comms.protos.buyer.CardInfo;
import com.squareup.comms.protos.buyer.CirqueSecurityEvent;
import com.squareup.comms.protos.buyer.ClaimLoyaltyReward;
import com.squareup.comms.protos.buyer.DeclineLoyaltyReward;
import com.squareup.comms.protos.buyer.DisplayCardOnFileEmail;
import com.squareup.comms.protos.buyer.DisplayCardOnFilePostalCode;
import com.squareup.comms.protos.buyer.DisplayPostTransactionConfirmation;
import com.squareup.comms.protos.buyer.DoneReviewingCustomerDetails;
import com.squareup.comms.protos.buyer.EarnRewardsTimedOut;
import com.squareup.comms.protos.buyer.EmailDone;
import com.squareup.comms.protos.buyer.EmvApplication;
import com.squareup.comms.protos.buyer.EmvCaptureArgs;
import com.squareup.comms.protos.buyer.EnteringEmail;
import com.squareup.comms.protos.buyer.EnteringPhoneNumber;
import com.squareup.comms.protos.buyer.FallbackSwipe;
import com.squareup.comms.protos.buyer.ImageRequest;
import com.squareup.comms.protos.buyer.InstrumentOnFile;
import com.squareup.comms.protos.buyer.LogEvents;
import com.squareup.comms.protos.buyer.LogFirmwareEvent;
import com.squareup.comms.protos.buyer.LogReaderEvent;
import com.squareup.comms.protos.buyer.LogReaderEventWithTimings;
import com.squareup.comms.protos.buyer.LoyaltyCartBannerClicked;
import com.squareup.comms.protos.buyer.LoyaltyEnrollmentCancelled;
import com.squareup.comms.protos.buyer.LoyaltySendSmsStatusToBuyer;
import com.squareup.comms.protos.buyer.MagSwipe;
import com.squareup.comms.protos.buyer.ManuallyEnteredCard;
import com.squareup.comms.protos.buyer.MessageReceived;
import com.squareup.comms.protos.buyer.MonitorEmulatorBranCartBannerClearSwipeClicked;
import com.squareup.comms.protos.buyer.MonitorEmulatorBranTypingStatus;
import com.squareup.comms.protos.buyer.NoReceipt;
import com.squareup.comms.protos.buyer.OhSnapLogEvent;
import com.squareup.comms.protos.buyer.OnActivitySearchEnableContactlessField;
import com.squareup.comms.protos.buyer.OnApplications;
import com.squareup.comms.protos.buyer.OnBranDisplayEvent;
import com.squareup.comms.protos.buyer.OnBuyerCanceled;
import com.squareup.comms.protos.buyer.OnBuyerInformationEntered;
import com.squareup.comms.protos.buyer.OnCancelConfirmation;
import com.squareup.comms.protos.buyer.OnCancelProcessingDippedCardForCardOnFile;
import com.squareup.comms.protos.buyer.OnCancelSaveCardConfirmed;
import com.squareup.comms.protos.buyer.OnCardErrorInActivityApplet;
import com.squareup.comms.protos.buyer.OnCardInsertedInActivityApplet;
import com.squareup.comms.protos.buyer.OnCardInsertedInCustomerApplet;
import com.squareup.comms.protos.buyer.OnCardRemovedDuringPayment;
import com.squareup.comms.protos.buyer.OnCardRemovedInActivityApplet;
import com.squareup.comms.protos.buyer.OnCardholderNameReceived;
import com.squareup.comms.protos.buyer.OnCart;
import com.squareup.comms.protos.buyer.OnCash;
import com.squareup.comms.protos.buyer.OnChipCardSwipedInPlaceOfGiftCard;
import com.squareup.comms.protos.buyer.OnChipInserted;
import com.squareup.comms.protos.buyer.OnChipNotAcceptedTechnicalFallback;
import com.squareup.comms.protos.buyer.OnChipNotAcceptedUnsupportedScheme;
import com.squareup.comms.protos.buyer.OnChipNotRead;
import com.squareup.comms.protos.buyer.OnChipRemoved;
import com.squareup.comms.protos.buyer.OnCoreDump;
import com.squareup.comms.protos.buyer.OnDisplayCustomerDetails;
import com.squareup.comms.protos.buyer.OnEmv;
import com.squareup.comms.protos.buyer.OnEmvPaymentApproved;
import com.squareup.comms.protos.buyer.OnEmvPaymentDeclined;
import com.squareup.comms.protos.buyer.OnEmvPaymentRemoteError;
import com.squareup.comms.protos.buyer.OnEmvPaymentReversed;
import com.squareup.comms.protos.buyer.OnEnteringActivitySearch;
import com.squareup.comms.protos.buyer.OnEnteringCustomersApplet;
import com.squareup.comms.protos.buyer.OnEnteringEarnRewards;
import com.squareup.comms.protos.buyer.OnEnteringOpenTickets;
import com.squareup.comms.protos.buyer.OnEnteringOrderTicket;
import com.squareup.comms.protos.buyer.OnEnteringPaymentDone;
import com.squareup.comms.protos.buyer.OnEnteringPaymentDoneForPasscodeLock;
import com.squareup.comms.protos.buyer.OnEnteringPaymentDoneForSleep;
import com.squareup.comms.protos.buyer.OnEnteringSaveCard;
import com.squareup.comms.protos.buyer.OnEnteringSaveCustomer;
import com.squareup.comms.protos.buyer.OnExitingActivitySearch;
import com.squareup.comms.protos.buyer.OnExitingCustomersApplet;
import com.squareup.comms.protos.buyer.OnFirmwareUpdateComplete;
import com.squareup.comms.protos.buyer.OnFirmwareUpdateError;
import com.squareup.comms.protos.buyer.OnFirmwareUpdateProgress;
import com.squareup.comms.protos.buyer.OnFirmwareUpdateStarted;
import com.squareup.comms.protos.buyer.OnGiftCardBalanceCheck;
import com.squareup.comms.protos.buyer.OnLethalTamper;
import com.squareup.comms.protos.buyer.OnLoyaltyPhoneNumberCancelled;
import com.squareup.comms.protos.buyer.OnLoyaltyPhoneNumberEntered;
import com.squareup.comms.protos.buyer.OnNfcError;
import com.squareup.comms.protos.buyer.OnNotCanceling;
import com.squareup.comms.protos.buyer.OnOther;
import com.squareup.comms.protos.buyer.OnPaymentCanceled;
import com.squareup.comms.protos.buyer.OnPaymentTerminated;
import com.squareup.comms.protos.buyer.OnPaymentTerminatedDueToSwipe;
import com.squareup.comms.protos.buyer.OnPreviousCardRemoved;
import com.squareup.comms.protos.buyer.OnReaderCommsEstablished;
import com.squareup.comms.protos.buyer.OnReaderNotReady;
import com.squareup.comms.protos.buyer.OnReceipt;
import com.squareup.comms.protos.buyer.OnRemoveCardPrompted;
import com.squareup.comms.protos.buyer.OnSaveCardErrorTryAgain;
import com.squareup.comms.protos.buyer.OnSaveCardOnFileSuccess;
import com.squareup.comms.protos.buyer.OnSellerCanceled;
import com.squareup.comms.protos.buyer.OnSellerCanceling;
import com.squareup.comms.protos.buyer.OnSignature;
import com.squareup.comms.protos.buyer.OnSignatureRequested;
import com.squareup.comms.protos.buyer.OnSquareCash;
import com.squareup.comms.protos.buyer.OnSwipePaymentApproved;
import com.squareup.comms.protos.buyer.OnSwipePaymentDeclined;
import com.squareup.comms.protos.buyer.OnSwipePaymentRemoteError;
import com.squareup.comms.protos.buyer.OnTamperData;
import com.squareup.comms.protos.buyer.OnTender;
import com.squareup.comms.protos.buyer.OnTenderFromSaveCustomer;
import com.squareup.comms.protos.buyer.OnTenderSwipedCard;
import com.squareup.comms.protos.buyer.OnTip;
import com.squareup.comms.protos.buyer.OnUseChipCard;
import com.squareup.comms.protos.buyer.OnWaitingForNextTender;
import com.squareup.comms.protos.buyer.OnWaitingForSeller;
import com.squareup.comms.protos.buyer.PerformPostTransactionAction;
import com.squareup.comms.protos.buyer.PhoneNumberDone;
import com.squareup.comms.protos.buyer.PreChargeCardStatus;
import com.squareup.comms.protos.buyer.PreSwipe;
import com.squareup.comms.protos.buyer.PrintReceipt;
import com.squareup.comms.protos.buyer.ProcessMessageFromReader;
import com.squareup.comms.protos.buyer.ReaderConnected;
import com.squareup.comms.protos.buyer.ReceiptEntryCanceled;
import com.squareup.comms.protos.buyer.ReceiptSelectionTimedOut;
import com.squareup.comms.protos.buyer.RequestBranDisplayUpdate;
import com.squareup.comms.protos.buyer.ResetToCardOnFileAuthAgreement;
import com.squareup.comms.protos.buyer.RestartAutoCaptureTimer;
import com.squareup.comms.protos.buyer.SaveCustomerPostalCode;
import com.squareup.comms.protos.buyer.SendAuthorization;
import com.squareup.comms.protos.buyer.SendSecureSessionMessageToServer;
import com.squareup.comms.protos.buyer.SignatureProvided;
import com.squareup.comms.protos.buyer.ThrowableData;
import com.squareup.comms.protos.buyer.TimberLogEvent;
import com.squareup.comms.protos.buyer.TipSelected;

/**
 * Base class for Hodor. Every method rejects its message with an UnsupportedMessageException;
 * subclasses override the ones they handle.
 */
public abstract class AbstractHodor implements Hodor {
  /**
   * A subclass com.example.FooHodor that leaves this alone throws with text "class
   * com.example.FooHodor got: " followed by buyerDevice's toString.
   */
  @Override public void buyerDevice(BuyerDevice buyerDevice) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + buyerDevice);
  }

  /**
   * A null BranSpeFirmware still reaches the throw, because string concatenation renders null as
   * the text "null" instead of failing.
   */
  @Override public void branSpeFirmware(BranSpeFirmware branSpeFirmware) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branSpeFirmware);
  }

  /**
   * The throw is the first and only step, so a rejected MessageReceived changes nothing in this
   * object.
   */
  @Override public void messageReceived(MessageReceived messageReceived) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + messageReceived);
  }

  /**
   * An override that handles EnteringEmail and then calls super would still throw, so overrides
   * must not delegate here.
   */
  @Override public void enteringEmail(EnteringEmail enteringEmail) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + enteringEmail);
  }

  /**
   * No throws clause is declared, so UnsupportedMessageException must be unchecked and propagates
   * to the caller of emailDone unless caught.
   */
  @Override public void emailDone(EmailDone emailDone) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + emailDone);
  }

  /**
   * getClass() is resolved at run time, so the text names the concrete subclass, never
   * AbstractHodor, which cannot be instantiated.
   */
  @Override public void enteringPhoneNumber(EnteringPhoneNumber enteringPhoneNumber) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + enteringPhoneNumber);
  }

  /**
   * To accept PhoneNumberDone, an override must take exactly that parameter type; an overload with
   * another type leaves this throwing body in place.
   */
  @Override public void phoneNumberDone(PhoneNumberDone phoneNumberDone) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + phoneNumberDone);
  }

  /**
   * The argument's toString runs on every rejection, because the exception text is built before
   * the throw.
   */
  @Override public void receiptEntryCanceled(ReceiptEntryCanceled receiptEntryCanceled) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + receiptEntryCanceled);
  }

  @Override public void printReceipt(PrintReceipt printReceipt) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + printReceipt);
  }

  /**
   * Unless a subclass overrides it, an instance built on this class never accepts a NoReceipt
   * message.
   */
  @Override public void noReceipt(NoReceipt noReceipt) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + noReceipt);
  }

  /**
   * The text reads class, then " got: ", then the message, so one line shows both which handler
   * class refused and what it got.
   */
  @Override public void receiptSelectionTimedOut(ReceiptSelectionTimedOut receiptSelectionTimedOut) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + receiptSelectionTimedOut);
  }

  /**
   * Like every default here, EarnRewardsTimedOut is refused with the concrete class name, so a log
   * shows which subclass lacks the override.
   */
  @Override public void earnRewardsTimedOut(EarnRewardsTimedOut earnRewardsTimedOut) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + earnRewardsTimedOut);
  }

  /**
   * A null PreSwipe yields text ending in "got: null", since concatenation converts the null
   * reference to that string.
   */
  @Override public void preSwipe(PreSwipe preSwipe) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + preSwipe);
  }

  /**
   * No partial work happens before the exception, so a caller that catches it can resend
   * PreChargeCardStatus to another handler unchanged.
   */
  @Override public void preChargeCardStatus(PreChargeCardStatus preChargeCardStatus) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + preChargeCardStatus);
  }

  /**
   * Calling super.signatureProvided from an override rethrows after the override's own work, which
   * would undo a successful handling from the caller's view.
   */
  @Override public void signatureProvided(SignatureProvided signatureProvided) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + signatureProvided);
  }

  /**
   * The exception is unchecked, so a caller of onCart compiles without a try block yet must expect
   * the failure at run time.
   */
  @Override public void onCart(OnCart onCart) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onCart);
  }

  /**
   * For a subclass com.example.BarHodor the text begins "class com.example.BarHodor got: ", then
   * onEmv's toString.
   */
  @Override public void onEmv(OnEmv onEmv) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onEmv);
  }

  /**
   * Only an override with parameter type SendAuthorization replaces this body; changing the
   * parameter type creates a new method instead.
   */
  @Override public void sendAuthorization(SendAuthorization sendAuthorization) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + sendAuthorization);
  }

  /**
   * The message text depends on FallbackSwipe's own toString, which this code calls but does not
   * shape.
   */
  @Override public void fallbackSwipe(FallbackSwipe fallbackSwipe) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + fallbackSwipe);
  }

  @Override public void magSwipe(MagSwipe magSwipe) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + magSwipe);
  }

  /**
   * Any subclass that must accept ManuallyEnteredCard has to override this, or the call throws.
   */
  @Override public void manuallyEnteredCard(ManuallyEnteredCard manuallyEnteredCard) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + manuallyEnteredCard);
  }

  /**
   * Rejection comes before any use of instrumentOnFile, so even a malformed or null message gets
   * the same exception.
   */
  @Override public void instrumentOnFile(InstrumentOnFile instrumentOnFile) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + instrumentOnFile);
  }

  /**
   * A null OnChipInserted still produces the exception rather than a NullPointerException, because
   * concatenation accepts null.
   */
  @Override public void onChipInserted(OnChipInserted onChipInserted) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onChipInserted);
  }

  /**
   * Nothing is recorded before throwing, so repeated OnChipRemoved messages each fail the same way
   * with no buildup of state.
   */
  @Override public void onChipRemoved(OnChipRemoved onChipRemoved) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onChipRemoved);
  }

  /**
   * An override of onChipNotRead that calls super afterwards would throw after handling, so the
   * override must stand on its own.
   */
  @Override public void onChipNotRead(OnChipNotRead onChipNotRead) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onChipNotRead);
  }

  /**
   * The class name part comes from getClass().toString(), which for a class gives "class "
   * followed by its fully qualified name.
   */
  @Override public void onChipNotAcceptedUnsupportedScheme(OnChipNotAcceptedUnsupportedScheme onChipNotAcceptedUnsupportedScheme) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onChipNotAcceptedUnsupportedScheme);
  }

  /**
   * The exception propagates through the caller of onChipNotAcceptedTechnicalFallback, since no
   * handler here catches or logs anything.
   */
  @Override public void onChipNotAcceptedTechnicalFallback(OnChipNotAcceptedTechnicalFallback onChipNotAcceptedTechnicalFallback) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onChipNotAcceptedTechnicalFallback);
  }

  /**
   * A subclass com.example.FooHodor without an override yields "class com.example.FooHodor got: "
   * plus onUseChipCard's toString.
   */
  @Override public void onUseChipCard(OnUseChipCard onUseChipCard) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onUseChipCard);
  }

  /**
   * To accept OnCardRemovedDuringPayment, keep the exact parameter type in the override, or this
   * default still runs.
   */
  @Override public void onCardRemovedDuringPayment(OnCardRemovedDuringPayment onCardRemovedDuringPayment) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onCardRemovedDuringPayment);
  }

  /**
   * Because the exception is unchecked, nothing in the signature warns callers that
   * OnPreviousCardRemoved may be refused.
   */
  @Override public void onPreviousCardRemoved(OnPreviousCardRemoved onPreviousCardRemoved) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onPreviousCardRemoved);
  }

  /**
   * A null OnReaderNotReady produces text ending in "got: null" rather than failing before the
   * throw.
   */
  @Override public void onReaderNotReady(OnReaderNotReady onReaderNotReady) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onReaderNotReady);
  }

  @Override public void onPaymentCanceled(OnPaymentCanceled onPaymentCanceled) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onPaymentCanceled);
  }

  /**
   * The text carries onApplications's toString, so whatever that string contains appears in the
   * exception message.
   */
  @Override public void onApplications(OnApplications onApplications) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onApplications);
  }

  /**
   * Each call throws afresh; there is no flag or counter, so the hundredth OnEmvPaymentApproved
   * fails exactly like the first.
   */
  @Override public void onEmvPaymentApproved(OnEmvPaymentApproved onEmvPaymentApproved) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onEmvPaymentApproved);
  }

  /**
   * Calling super.onRemoveCardPrompted from an override would throw, so an override must not chain
   * to this body.
   */
  @Override public void onRemoveCardPrompted(OnRemoveCardPrompted onRemoveCardPrompted) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onRemoveCardPrompted);
  }

  /**
   * getClass() gives the runtime type, so the text shows the subclass that received
   * onSignatureRequested, not this base class.
   */
  @Override public void onSignatureRequested(OnSignatureRequested onSignatureRequested) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onSignatureRequested);
  }

  /**
   * An override needs the exact OnEmvPaymentDeclined parameter; a supertype or other type
   * parameter would be an overload, not a replacement.
   */
  @Override public void onEmvPaymentDeclined(OnEmvPaymentDeclined onEmvPaymentDeclined) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onEmvPaymentDeclined);
  }

  /**
   * The throw happens before anything else, so a refused OnEmvPaymentReversed leaves the receiver
   * exactly as it was.
   */
  @Override public void onEmvPaymentReversed(OnEmvPaymentReversed onEmvPaymentReversed) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onEmvPaymentReversed);
  }

  /**
   * For subclass com.example.BarHodor, the exception text is "class com.example.BarHodor got: "
   * followed by onEmvPaymentRemoteError's toString.
   */
  @Override public void onEmvPaymentRemoteError(OnEmvPaymentRemoteError onEmvPaymentRemoteError) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onEmvPaymentRemoteError);
  }

  /**
   * Since UnsupportedMessageException is unchecked, a caller of onSwipePaymentApproved must catch
   * it explicitly if the refusal should not propagate.
   */
  @Override public void onSwipePaymentApproved(OnSwipePaymentApproved onSwipePaymentApproved) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onSwipePaymentApproved);
  }

  /**
   * Null input takes the same path: concatenation turns a null OnSwipePaymentDeclined into "null"
   * and the exception is still thrown.
   */
  @Override public void onSwipePaymentDeclined(OnSwipePaymentDeclined onSwipePaymentDeclined) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onSwipePaymentDeclined);
  }

  /**
   * A subclass gains support for OnSwipePaymentRemoteError only by overriding this method; no
   * other hook exists here.
   */
  @Override public void onSwipePaymentRemoteError(OnSwipePaymentRemoteError onSwipePaymentRemoteError) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onSwipePaymentRemoteError);
  }

  @Override public void tipSelected(TipSelected tipSelected) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + tipSelected);
  }

  /**
   * The message text calls onCash's toString each time, so its cost is paid on every refusal.
   */
  @Override public void onCash(OnCash onCash) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onCash);
  }

  /**
   * An override that finishes by calling super.onOther would still end in this exception.
   */
  @Override public void onOther(OnOther onOther) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onOther);
  }

  /**
   * The class part of the text is "class " plus the concrete subclass's qualified name, as
   * Class.toString gives for classes.
   */
  @Override public void onSquareCash(OnSquareCash onSquareCash) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onSquareCash);
  }

  /**
   * Rejecting OnTender here does no work first, so the caller can retry after catching without
   * cleanup.
   */
  @Override public void onTender(OnTender onTender) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onTender);
  }

  /**
   * Keep the OnTenderFromSaveCustomer parameter type exact in an override, or the new method sits
   * beside this throwing one.
   */
  @Override public void onTenderFromSaveCustomer(OnTenderFromSaveCustomer onTenderFromSaveCustomer) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onTenderFromSaveCustomer);
  }

  /**
   * A null onTenderSwipedCard is not checked; concatenation turns it into "null" and the throw
   * proceeds.
   */
  @Override public void onTenderSwipedCard(OnTenderSwipedCard onTenderSwipedCard) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onTenderSwipedCard);
  }

  /**
   * Because the exception is unchecked, OnTip refusals surface at run time only, never as a
   * compile error at the call site.
   */
  @Override public void onTip(OnTip onTip) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onTip);
  }

  /**
   * For com.example.FooHodor the text reads "class com.example.FooHodor got: " then onSignature's
   * toString.
   */
  @Override public void onSignature(OnSignature onSignature) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onSignature);
  }

  @Override public void onCancelConfirmation(OnCancelConfirmation onCancelConfirmation) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onCancelConfirmation);
  }

  /**
   * Repeated OnBuyerCanceled messages all fail identically, since nothing here remembers earlier
   * calls.
   */
  @Override public void onBuyerCanceled(OnBuyerCanceled onBuyerCanceled) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onBuyerCanceled);
  }

  /**
   * A subclass that must accept OnNotCanceling overrides this; calling super from that override
   * would throw.
   */
  @Override public void onNotCanceling(OnNotCanceling onNotCanceling) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onNotCanceling);
  }

  /**
   * getClass() is evaluated per call on the receiving instance, so the text always names the
   * receiver's actual class.
   */
  @Override public void emvCaptureArgs(EmvCaptureArgs emvCaptureArgs) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + emvCaptureArgs);
  }

  /**
   * The throw is the sole statement, so a refused OnReceipt triggers no side effect here.
   */
  @Override public void onReceipt(OnReceipt onReceipt) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onReceipt);
  }

  /**
   * A null onSellerCanceling gives the text ending "got: null" and the same exception type.
   */
  @Override public void onSellerCanceling(OnSellerCanceling onSellerCanceling) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onSellerCanceling);
  }

  /**
   * To accept OnSellerCanceled a subclass overrides this exactly; leaving it means every such
   * message throws.
   */
  @Override public void onSellerCanceled(OnSellerCanceled onSellerCanceled) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onSellerCanceled);
  }

  /**
   * The exception text includes the argument's toString, so its contents come from
   * OnChipCardSwipedInPlaceOfGiftCard rather than from this class.
   */
  @Override public void onChipCardSwipedInPlaceOfGiftCard(OnChipCardSwipedInPlaceOfGiftCard onChipCardSwipedInPlaceOfGiftCard) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onChipCardSwipedInPlaceOfGiftCard);
  }

  /**
   * No throws clause appears, so the exception is unchecked and unwinds through the caller of
   * onGiftCardBalanceCheck.
   */
  @Override public void onGiftCardBalanceCheck(OnGiftCardBalanceCheck onGiftCardBalanceCheck) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onGiftCardBalanceCheck);
  }

  /**
   * For subclass com.example.BarHodor this throws with "class com.example.BarHodor got: " and
   * activateEGiftCardX2Event's toString.
   */
  @Override public void activateEGiftCardX2Event(ActivateEGiftCardX2Event activateEGiftCardX2Event) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + activateEGiftCardX2Event);
  }

  @Override public void onEnteringOpenTickets(OnEnteringOpenTickets onEnteringOpenTickets) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onEnteringOpenTickets);
  }

  /**
   * Delegating to super.onCardholderNameReceived from an override reaches this throw, so overrides
   * should not delegate.
   */
  @Override public void onCardholderNameReceived(OnCardholderNameReceived onCardholderNameReceived) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onCardholderNameReceived);
  }

  /**
   * Nothing is stored or changed before the throw, so a refused OnEnteringOrderTicket is harmless
   * to retry elsewhere.
   */
  @Override public void onEnteringOrderTicket(OnEnteringOrderTicket onEnteringOrderTicket) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onEnteringOrderTicket);
  }

  /**
   * A null BuyerCreatingCustomer still ends in this exception; concatenation never dereferences
   * the argument when it is null.
   */
  @Override public void buyerCreatingCustomer(BuyerCreatingCustomer buyerCreatingCustomer) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + buyerCreatingCustomer);
  }

  /**
   * Overrides must use the exact OnBuyerInformationEntered parameter to replace this throwing
   * body.
   */
  @Override public void onBuyerInformationEntered(OnBuyerInformationEntered onBuyerInformationEntered) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onBuyerInformationEntered);
  }

  /**
   * The text format class, " got: ", message matches every other default here, so refusals of
   * OnDisplayCustomerDetails look alike in logs.
   */
  @Override public void onDisplayCustomerDetails(OnDisplayCustomerDetails onDisplayCustomerDetails) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onDisplayCustomerDetails);
  }

  /**
   * A subclass that skips this override rejects every DoneReviewingCustomerDetails at the call.
   */
  @Override public void doneReviewingCustomerDetails(DoneReviewingCustomerDetails doneReviewingCustomerDetails) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + doneReviewingCustomerDetails);
  }

  /**
   * Because getClass() is dynamic, the refusal names the concrete subclass that received
   * onEnteringSaveCard.
   */
  @Override public void onEnteringSaveCard(OnEnteringSaveCard onEnteringSaveCard) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onEnteringSaveCard);
  }

  /**
   * Unchecked, so a caller of onEnteringSaveCustomer gets no compile-time hint that this default
   * may throw.
   */
  @Override public void onEnteringSaveCustomer(OnEnteringSaveCustomer onEnteringSaveCustomer) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onEnteringSaveCustomer);
  }

  /**
   * For com.example.FooHodor the text is "class com.example.FooHodor got: " followed by
   * displayCardOnFileEmail's toString.
   */
  @Override public void displayCardOnFileEmail(DisplayCardOnFileEmail displayCardOnFileEmail) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + displayCardOnFileEmail);
  }

  @Override public void displayCardOnFilePostalCode(DisplayCardOnFilePostalCode displayCardOnFilePostalCode) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + displayCardOnFilePostalCode);
  }

  /**
   * An override calling super.onCancelSaveCardConfirmed would still throw after its own handling.
   */
  @Override public void onCancelSaveCardConfirmed(OnCancelSaveCardConfirmed onCancelSaveCardConfirmed) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onCancelSaveCardConfirmed);
  }

  /**
   * The throw precedes any work, so a refused OnSaveCardErrorTryAgain leaves no trace in this
   * object.
   */
  @Override public void onSaveCardErrorTryAgain(OnSaveCardErrorTryAgain onSaveCardErrorTryAgain) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onSaveCardErrorTryAgain);
  }

  /**
   * A null ResetToCardOnFileAuthAgreement is rendered as "null" in the text and still thrown.
   */
  @Override public void resetToCardOnFileAuthAgreement(ResetToCardOnFileAuthAgreement resetToCardOnFileAuthAgreement) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + resetToCardOnFileAuthAgreement);
  }

  /**
   * Only an exact-signature override with SaveCustomerPostalCode replaces this; an overload would
   * leave the throw reachable.
   */
  @Override public void saveCustomerPostalCode(SaveCustomerPostalCode saveCustomerPostalCode) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + saveCustomerPostalCode);
  }

  /**
   * The argument's toString supplies the tail of the message, so OnSaveCardOnFileSuccess controls
   * what detail appears.
   */
  @Override public void onSaveCardOnFileSuccess(OnSaveCardOnFileSuccess onSaveCardOnFileSuccess) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onSaveCardOnFileSuccess);
  }

  /**
   * Each OnWaitingForNextTender fails independently; no state carries over between calls.
   */
  @Override public void onWaitingForNextTender(OnWaitingForNextTender onWaitingForNextTender) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onWaitingForNextTender);
  }

  /**
   * Calling super from an onWaitingForSeller override ends in this exception.
   */
  @Override public void onWaitingForSeller(OnWaitingForSeller onWaitingForSeller) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onWaitingForSeller);
  }

  /**
   * For subclass com.example.BarHodor, text is "class com.example.BarHodor got: " plus
   * onEnteringActivitySearch's toString.
   */
  @Override public void onEnteringActivitySearch(OnEnteringActivitySearch onEnteringActivitySearch) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onEnteringActivitySearch);
  }

  @Override public void onCardInsertedInActivityApplet(OnCardInsertedInActivityApplet onCardInsertedInActivityApplet) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onCardInsertedInActivityApplet);
  }

  /**
   * Unchecked, so the refusal of OnCardRemovedInActivityApplet unwinds the caller's stack unless
   * caught.
   */
  @Override public void onCardRemovedInActivityApplet(OnCardRemovedInActivityApplet onCardRemovedInActivityApplet) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onCardRemovedInActivityApplet);
  }

  /**
   * A null OnCardInsertedInCustomerApplet produces text ending "got: null" and the same exception.
   */
  @Override public void onCardInsertedInCustomerApplet(OnCardInsertedInCustomerApplet onCardInsertedInCustomerApplet) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onCardInsertedInCustomerApplet);
  }

  /**
   * The throw is immediate, so a refused OnCancelProcessingDippedCardForCardOnFile changes no
   * state here.
   */
  @Override public void onCancelProcessingDippedCardForCardOnFile(OnCancelProcessingDippedCardForCardOnFile onCancelProcessingDippedCardForCardOnFile) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onCancelProcessingDippedCardForCardOnFile);
  }

  /**
   * To accept OnCardErrorInActivityApplet, a subclass must override with that exact parameter
   * type.
   */
  @Override public void onCardErrorInActivityApplet(OnCardErrorInActivityApplet onCardErrorInActivityApplet) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onCardErrorInActivityApplet);
  }

  /**
   * getClass() names the concrete receiver, so the text shows which subclass lacked an
   * onPaymentTerminated override.
   */
  @Override public void onPaymentTerminated(OnPaymentTerminated onPaymentTerminated) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onPaymentTerminated);
  }

  /**
   * Chaining to super.onPaymentTerminatedDueToSwipe from an override would make the call throw
   * anyway.
   */
  @Override public void onPaymentTerminatedDueToSwipe(OnPaymentTerminatedDueToSwipe onPaymentTerminatedDueToSwipe) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onPaymentTerminatedDueToSwipe);
  }

  /**
   * The message text calls toString on OnActivitySearchEnableContactlessField each time a refusal
   * happens.
   */
  @Override public void onActivitySearchEnableContactlessField(OnActivitySearchEnableContactlessField onActivitySearchEnableContactlessField) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onActivitySearchEnableContactlessField);
  }

  /**
   * For com.example.FooHodor the text reads "class com.example.FooHodor got: " and onNfcError's
   * toString.
   */
  @Override public void onNfcError(OnNfcError onNfcError) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onNfcError);
  }

  @Override public void onExitingActivitySearch(OnExitingActivitySearch onExitingActivitySearch) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onExitingActivitySearch);
  }

  /**
   * Nothing happens before the throw, so OnEnteringCustomersApplet refusals can be caught and
   * ignored without leftover effects.
   */
  @Override public void onEnteringCustomersApplet(OnEnteringCustomersApplet onEnteringCustomersApplet) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onEnteringCustomersApplet);
  }

  /**
   * A null OnExitingCustomersApplet is turned into "null" by concatenation, so the exception is
   * thrown regardless.
   */
  @Override public void onExitingCustomersApplet(OnExitingCustomersApplet onExitingCustomersApplet) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onExitingCustomersApplet);
  }

  /**
   * No throws clause, so UnsupportedMessageException for readerConnected is unchecked and
   * propagates.
   */
  @Override public void readerConnected(ReaderConnected readerConnected) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + readerConnected);
  }

  /**
   * Override with the exact OnReaderCommsEstablished parameter type; other types only overload and
   * keep this default.
   */
  @Override public void onReaderCommsEstablished(OnReaderCommsEstablished onReaderCommsEstablished) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onReaderCommsEstablished);
  }

  /**
   * For subclass com.example.BarHodor the text is "class com.example.BarHodor got: " and
   * processMessageFromReader's toString.
   */
  @Override public void processMessageFromReader(ProcessMessageFromReader processMessageFromReader) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + processMessageFromReader);
  }

  /**
   * An override that calls super.throwableData afterwards would throw after the override's own
   * work.
   */
  @Override public void throwableData(ThrowableData throwableData) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + throwableData);
  }

  /**
   * Repeated OhSnapLogEvent messages each throw the same way, since this class keeps no state.
   */
  @Override public void ohSnapLogEvent(OhSnapLogEvent ohSnapLogEvent) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + ohSnapLogEvent);
  }

  /**
   * The text includes timberLogEvent's toString, so its detail depends on that type.
   */
  @Override public void timberLogEvent(TimberLogEvent timberLogEvent) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + timberLogEvent);
  }

  @Override public void appCrashLogEvent(AppCrashLogEvent appCrashLogEvent) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + appCrashLogEvent);
  }

  /**
   * A null LogEvents still reaches the throw, with "null" in place of the message text.
   */
  @Override public void logEvents(LogEvents logEvents) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + logEvents);
  }

  /**
   * getClass() resolves per call, so the refusal of BuyerCardReaderInfo names the instance's
   * concrete class.
   */
  @Override public void buyerCardReaderInfo(BuyerCardReaderInfo buyerCardReaderInfo) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + buyerCardReaderInfo);
  }

  /**
   * Only an exact-signature override accepting LogReaderEvent stops this method from throwing.
   */
  @Override public void logReaderEvent(LogReaderEvent logReaderEvent) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + logReaderEvent);
  }

  /**
   * Unchecked, so callers of logReaderEventWithTimings are not forced by the compiler to handle
   * the refusal.
   */
  @Override public void logReaderEventWithTimings(LogReaderEventWithTimings logReaderEventWithTimings) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + logReaderEventWithTimings);
  }

  /**
   * For com.example.FooHodor the text is "class com.example.FooHodor got: " followed by
   * onTamperData's toString.
   */
  @Override public void onTamperData(OnTamperData onTamperData) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onTamperData);
  }

  /**
   * The throw is the only statement, so a refused OnLethalTamper has no effect beyond the
   * exception.
   */
  @Override public void onLethalTamper(OnLethalTamper onLethalTamper) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onLethalTamper);
  }

  /**
   * Calling super from an onCoreDump override would rethrow, so overrides should stand alone.
   */
  @Override public void onCoreDump(OnCoreDump onCoreDump) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onCoreDump);
  }

  @Override public void sendSecureSessionMessageToServer(SendSecureSessionMessageToServer sendSecureSessionMessageToServer) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + sendSecureSessionMessageToServer);
  }

  /**
   * A null RestartAutoCaptureTimer gives text ending "got: null" and the same exception.
   */
  @Override public void restartAutoCaptureTimer(RestartAutoCaptureTimer restartAutoCaptureTimer) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + restartAutoCaptureTimer);
  }

  /**
   * The argument's toString is evaluated on every refusal of BranBugReport to build the text.
   */
  @Override public void branBugReport(BranBugReport branBugReport) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branBugReport);
  }

  /**
   * Override with the exact LogFirmwareEvent parameter; a different type leaves this default
   * throwing.
   */
  @Override public void logFirmwareEvent(LogFirmwareEvent logFirmwareEvent) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + logFirmwareEvent);
  }

  /**
   * For subclass com.example.BarHodor the text is "class com.example.BarHodor got: " and
   * onFirmwareUpdateStarted's toString.
   */
  @Override public void onFirmwareUpdateStarted(OnFirmwareUpdateStarted onFirmwareUpdateStarted) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onFirmwareUpdateStarted);
  }

  /**
   * No state exists to update, so each OnFirmwareUpdateProgress call fails on its own.
   */
  @Override public void onFirmwareUpdateProgress(OnFirmwareUpdateProgress onFirmwareUpdateProgress) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onFirmwareUpdateProgress);
  }

  /**
   * Unchecked exception: a caller of onFirmwareUpdateComplete sees it only at run time.
   */
  @Override public void onFirmwareUpdateComplete(OnFirmwareUpdateComplete onFirmwareUpdateComplete) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onFirmwareUpdateComplete);
  }

  /**
   * getClass() names the concrete receiver, so the text identifies which subclass refused
   * OnFirmwareUpdateError.
   */
  @Override public void onFirmwareUpdateError(OnFirmwareUpdateError onFirmwareUpdateError) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onFirmwareUpdateError);
  }

  /**
   * An override that delegates to super.loyaltyCartBannerClicked ends in this exception.
   */
  @Override public void loyaltyCartBannerClicked(LoyaltyCartBannerClicked loyaltyCartBannerClicked) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + loyaltyCartBannerClicked);
  }

  @Override public void onEnteringEarnRewards(OnEnteringEarnRewards onEnteringEarnRewards) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onEnteringEarnRewards);
  }

  /**
   * Null DeclineLoyaltyReward input still throws; concatenation writes "null" instead of failing.
   */
  @Override public void declineLoyaltyReward(DeclineLoyaltyReward declineLoyaltyReward) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + declineLoyaltyReward);
  }

  /**
   * For com.example.FooHodor the text reads "class com.example.FooHodor got: " plus
   * claimLoyaltyReward's toString.
   */
  @Override public void claimLoyaltyReward(ClaimLoyaltyReward claimLoyaltyReward) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + claimLoyaltyReward);
  }

  /**
   * The throw happens before anything else, so a refused OnLoyaltyPhoneNumberEntered changes no
   * state.
   */
  @Override public void onLoyaltyPhoneNumberEntered(OnLoyaltyPhoneNumberEntered onLoyaltyPhoneNumberEntered) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onLoyaltyPhoneNumberEntered);
  }

  /**
   * Only an override with the exact OnLoyaltyPhoneNumberCancelled parameter replaces this body.
   */
  @Override public void onLoyaltyPhoneNumberCancelled(OnLoyaltyPhoneNumberCancelled onLoyaltyPhoneNumberCancelled) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onLoyaltyPhoneNumberCancelled);
  }

  /**
   * The text ends with loyaltyEnrollmentCancelled's toString, so that type decides the detail
   * shown.
   */
  @Override public void loyaltyEnrollmentCancelled(LoyaltyEnrollmentCancelled loyaltyEnrollmentCancelled) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + loyaltyEnrollmentCancelled);
  }

  /**
   * Unchecked, so the refusal of LoyaltySendSmsStatusToBuyer propagates unless the caller catches
   * it.
   */
  @Override public void loyaltySendSmsStatusToBuyer(LoyaltySendSmsStatusToBuyer loyaltySendSmsStatusToBuyer) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + loyaltySendSmsStatusToBuyer);
  }

  /**
   * Calling super.cirqueSecurityEvent from an override would throw after handling.
   */
  @Override public void cirqueSecurityEvent(CirqueSecurityEvent cirqueSecurityEvent) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + cirqueSecurityEvent);
  }

  /**
   * For subclass com.example.BarHodor the text is "class com.example.BarHodor got: " and
   * onEnteringPaymentDone's toString.
   */
  @Override public void onEnteringPaymentDone(OnEnteringPaymentDone onEnteringPaymentDone) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onEnteringPaymentDone);
  }

  @Override public void onEnteringPaymentDoneForSleep(OnEnteringPaymentDoneForSleep onEnteringPaymentDoneForSleep) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onEnteringPaymentDoneForSleep);
  }

  /**
   * A null OnEnteringPaymentDoneForPasscodeLock yields "got: null" in the text and the same throw.
   */
  @Override public void onEnteringPaymentDoneForPasscodeLock(OnEnteringPaymentDoneForPasscodeLock onEnteringPaymentDoneForPasscodeLock) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onEnteringPaymentDoneForPasscodeLock);
  }

  /**
   * getClass() is dynamic, so the refusal of CapturePaymentForSleep names the actual subclass.
   */
  @Override public void capturePaymentForSleep(CapturePaymentForSleep capturePaymentForSleep) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + capturePaymentForSleep);
  }

  /**
   * Each CapturePaymentForPasscodeLock call fails independently; nothing is remembered between
   * calls.
   */
  @Override public void capturePaymentForPasscodeLock(CapturePaymentForPasscodeLock capturePaymentForPasscodeLock) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + capturePaymentForPasscodeLock);
  }

  /**
   * Override with the exact DisplayPostTransactionConfirmation parameter, or this throwing default
   * stays in effect.
   */
  @Override public void displayPostTransactionConfirmation(DisplayPostTransactionConfirmation displayPostTransactionConfirmation) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + displayPostTransactionConfirmation);
  }

  /**
   * The argument's toString runs for each refusal of PerformPostTransactionAction.
   */
  @Override public void performPostTransactionAction(PerformPostTransactionAction performPostTransactionAction) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + performPostTransactionAction);
  }

  /**
   * For com.example.FooHodor the text is "class com.example.FooHodor got: " followed by
   * imageRequest's toString.
   */
  @Override public void imageRequest(ImageRequest imageRequest) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + imageRequest);
  }

  /**
   * Unchecked, so a caller of branSlideshowProgress gets no compile-time warning about the
   * refusal.
   */
  @Override public void branSlideshowProgress(BranSlideshowProgress branSlideshowProgress) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branSlideshowProgress);
  }

  /**
   * An override that ends with super.onBranDisplayEvent would still throw.
   */
  @Override public void onBranDisplayEvent(OnBranDisplayEvent onBranDisplayEvent) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + onBranDisplayEvent);
  }

  @Override public void requestBranDisplayUpdate(RequestBranDisplayUpdate requestBranDisplayUpdate) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + requestBranDisplayUpdate);
  }

  /**
   * A null BranMagSwipeEventOnUseChipCard still throws, with "null" as the message part.
   */
  @Override public void branMagSwipeEventOnUseChipCard(BranMagSwipeEventOnUseChipCard branMagSwipeEventOnUseChipCard) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branMagSwipeEventOnUseChipCard);
  }

  /**
   * The throw is immediate, so a refused BranMagSwipeEventOnMagSwipeSuccess leaves no side effect.
   */
  @Override public void branMagSwipeEventOnMagSwipeSuccess(BranMagSwipeEventOnMagSwipeSuccess branMagSwipeEventOnMagSwipeSuccess) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branMagSwipeEventOnMagSwipeSuccess);
  }

  /**
   * Only an exact-signature override accepting BranMagSwipeEventOnMagSwipeFailed stops the throw.
   */
  @Override public void branMagSwipeEventOnMagSwipeFailed(BranMagSwipeEventOnMagSwipeFailed branMagSwipeEventOnMagSwipeFailed) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branMagSwipeEventOnMagSwipeFailed);
  }

  /**
   * For subclass com.example.BarHodor the text is "class com.example.BarHodor got: " plus the
   * passthrough message's toString.
   */
  @Override public void branMagSwipeEventOnMagSwipePassthrough(BranMagSwipeEventOnMagSwipePassthrough branMagSwipeEventOnMagSwipePassthrough) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branMagSwipeEventOnMagSwipePassthrough);
  }

  /**
   * getClass() names the receiving subclass, so the text shows which one lacks a
   * branCardReaderOnCardInserted override.
   */
  @Override public void branCardReaderOnCardInserted(BranCardReaderOnCardInserted branCardReaderOnCardInserted) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branCardReaderOnCardInserted);
  }

  /**
   * Unchecked, so the refusal of BranCardReaderOnCardRemoved unwinds to the caller unless caught.
   */
  @Override public void branCardReaderOnCardRemoved(BranCardReaderOnCardRemoved branCardReaderOnCardRemoved) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branCardReaderOnCardRemoved);
  }

  /**
   * Calling super from a branCardReaderOnSecureSessionValid override reaches this throw.
   */
  @Override public void branCardReaderOnSecureSessionValid(BranCardReaderOnSecureSessionValid branCardReaderOnSecureSessionValid) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branCardReaderOnSecureSessionValid);
  }

  @Override public void branCardReaderOnSecureSessionInvalid(BranCardReaderOnSecureSessionInvalid branCardReaderOnSecureSessionInvalid) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branCardReaderOnSecureSessionInvalid);
  }

  /**
   * A null BranPaymentCompletionEventOnPaymentApproved gives text ending "got: null" and the same
   * exception.
   */
  @Override public void branPaymentCompletionEventOnPaymentApproved(BranPaymentCompletionEventOnPaymentApproved branPaymentCompletionEventOnPaymentApproved) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branPaymentCompletionEventOnPaymentApproved);
  }

  /**
   * For com.example.FooHodor the text reads "class com.example.FooHodor got: " and the
   * reversed-payment message's toString.
   */
  @Override public void branPaymentCompletionEventOnPaymentReversed(BranPaymentCompletionEventOnPaymentReversed branPaymentCompletionEventOnPaymentReversed) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branPaymentCompletionEventOnPaymentReversed);
  }

  /**
   * Nothing is stored before the throw, so each refused
   * BranPaymentCompletionEventOnPaymentDeclined stands alone.
   */
  @Override public void branPaymentCompletionEventOnPaymentDeclined(BranPaymentCompletionEventOnPaymentDeclined branPaymentCompletionEventOnPaymentDeclined) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branPaymentCompletionEventOnPaymentDeclined);
  }

  /**
   * Override with the exact BranPaymentCompletionEventOnPaymentTerminated parameter type to
   * replace this default.
   */
  @Override public void branPaymentCompletionEventOnPaymentTerminated(BranPaymentCompletionEventOnPaymentTerminated branPaymentCompletionEventOnPaymentTerminated) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branPaymentCompletionEventOnPaymentTerminated);
  }

  /**
   * The message text calls toString on the BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe
   * argument for every refusal.
   */
  @Override public void branPaymentCompletionEventOnPaymentTerminatedDueToSwipe(BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe branPaymentCompletionEventOnPaymentTerminatedDueToSwipe) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branPaymentCompletionEventOnPaymentTerminatedDueToSwipe);
  }

  /**
   * Unchecked, so callers of cardInfo are not made by the compiler to handle this refusal.
   */
  @Override public void cardInfo(CardInfo cardInfo) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + cardInfo);
  }

  /**
   * For subclass com.example.BarHodor the text is "class com.example.BarHodor got: " followed by
   * emvApplication's toString.
   */
  @Override public void emvApplication(EmvApplication emvApplication) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + emvApplication);
  }

  /**
   * An override calling super.branEmvEventOnCardholderNameReceived would throw after its own work.
   */
  @Override public void branEmvEventOnCardholderNameReceived(BranEmvEventOnCardholderNameReceived branEmvEventOnCardholderNameReceived) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branEmvEventOnCardholderNameReceived);
  }

  @Override public void branEmvEventOnCardError(BranEmvEventOnCardError branEmvEventOnCardError) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branEmvEventOnCardError);
  }

  /**
   * A null BranEmvEventOnCardRemovedDuringPayment is rendered as "null" and still thrown.
   */
  @Override public void branEmvEventOnCardRemovedDuringPayment(BranEmvEventOnCardRemovedDuringPayment branEmvEventOnCardRemovedDuringPayment) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branEmvEventOnCardRemovedDuringPayment);
  }

  /**
   * getClass() resolves to the receiver's class, so the refusal names the concrete subclass.
   */
  @Override public void branEmvEventOnUseChipCardDuringFallback(BranEmvEventOnUseChipCardDuringFallback branEmvEventOnUseChipCardDuringFallback) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branEmvEventOnUseChipCardDuringFallback);
  }

  /**
   * The throw comes first, so a refused BranEmvEventOnSwipeForFallback changes nothing here.
   */
  @Override public void branEmvEventOnSwipeForFallback(BranEmvEventOnSwipeForFallback branEmvEventOnSwipeForFallback) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branEmvEventOnSwipeForFallback);
  }

  /**
   * Only an override with the exact BranEmvEventOnListApplications parameter replaces this body.
   */
  @Override public void branEmvEventOnListApplications(BranEmvEventOnListApplications branEmvEventOnListApplications) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branEmvEventOnListApplications);
  }

  /**
   * For com.example.FooHodor the text reads "class com.example.FooHodor got: " plus the
   * account-selection message's toString.
   */
  @Override public void branEmvEventOnAccountSelectionRequired(BranEmvEventOnAccountSelectionRequired branEmvEventOnAccountSelectionRequired) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branEmvEventOnAccountSelectionRequired);
  }

  /**
   * Unchecked, so the refusal of BranEmvEventOnSigRequested propagates unless caught.
   */
  @Override public void branEmvEventOnSigRequested(BranEmvEventOnSigRequested branEmvEventOnSigRequested) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branEmvEventOnSigRequested);
  }

  /**
   * Calling super from a branEmvEventOnSendAuthorization override would end in this exception.
   */
  @Override public void branEmvEventOnSendAuthorization(BranEmvEventOnSendAuthorization branEmvEventOnSendAuthorization) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branEmvEventOnSendAuthorization);
  }

  @Override public void branEmvEventOnMagFallbackSwipeSuccess(BranEmvEventOnMagFallbackSwipeSuccess branEmvEventOnMagFallbackSwipeSuccess) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branEmvEventOnMagFallbackSwipeSuccess);
  }

  /**
   * A null BranEmvEventOnMagFallbackSwipeFailed produces "got: null" and the same throw.
   */
  @Override public void branEmvEventOnMagFallbackSwipeFailed(BranEmvEventOnMagFallbackSwipeFailed branEmvEventOnMagFallbackSwipeFailed) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branEmvEventOnMagFallbackSwipeFailed);
  }

  /**
   * Each BranNfcEventOnNfcCollisionDetected call fails independently, with no state kept between
   * calls.
   */
  @Override public void branNfcEventOnNfcCollisionDetected(BranNfcEventOnNfcCollisionDetected branNfcEventOnNfcCollisionDetected) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branNfcEventOnNfcCollisionDetected);
  }

  /**
   * For subclass com.example.BarHodor the text is "class com.example.BarHodor got: " and the
   * argument's toString.
   */
  @Override public void branNfcEventOnNfcInterfaceUnavailable(BranNfcEventOnNfcInterfaceUnavailable branNfcEventOnNfcInterfaceUnavailable) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branNfcEventOnNfcInterfaceUnavailable);
  }

  /**
   * Override with exactly BranNfcEventOnNfcProcessingError as the parameter, or the default still
   * runs.
   */
  @Override public void branNfcEventOnNfcProcessingError(BranNfcEventOnNfcProcessingError branNfcEventOnNfcProcessingError) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branNfcEventOnNfcProcessingError);
  }

  /**
   * The argument's toString is called on every refusal of BranNfcEventOnNfcActionRequired.
   */
  @Override public void branNfcEventOnNfcActionRequired(BranNfcEventOnNfcActionRequired branNfcEventOnNfcActionRequired) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branNfcEventOnNfcActionRequired);
  }

  /**
   * Unchecked, so callers of branNfcEventOnNfcUnlockDevice see the refusal only at run time.
   */
  @Override public void branNfcEventOnNfcUnlockDevice(BranNfcEventOnNfcUnlockDevice branNfcEventOnNfcUnlockDevice) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branNfcEventOnNfcUnlockDevice);
  }

  /**
   * An override that chains to super.branNfcEventOnNfcLimitExceededTryAnotherCard would still
   * throw.
   */
  @Override public void branNfcEventOnNfcLimitExceededTryAnotherCard(BranNfcEventOnNfcLimitExceededTryAnotherCard branNfcEventOnNfcLimitExceededTryAnotherCard) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branNfcEventOnNfcLimitExceededTryAnotherCard);
  }

  @Override public void branNfcEventOnNfcLimitExceededInsertCard(BranNfcEventOnNfcLimitExceededInsertCard branNfcEventOnNfcLimitExceededInsertCard) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branNfcEventOnNfcLimitExceededInsertCard);
  }

  /**
   * A null BranNfcEventOnNfcRequestTapCard still throws, with "null" in the text.
   */
  @Override public void branNfcEventOnNfcRequestTapCard(BranNfcEventOnNfcRequestTapCard branNfcEventOnNfcRequestTapCard) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branNfcEventOnNfcRequestTapCard);
  }

  /**
   * getClass() names the concrete receiver, so the text shows which subclass refused
   * BranNfcEventOnNfcTryAnotherCard.
   */
  @Override public void branNfcEventOnNfcTryAnotherCard(BranNfcEventOnNfcTryAnotherCard branNfcEventOnNfcTryAnotherCard) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branNfcEventOnNfcTryAnotherCard);
  }

  /**
   * The throw is the first step, so a refused BranNfcEventOnNfcCardBlocked has no side effect.
   */
  @Override public void branNfcEventOnNfcCardBlocked(BranNfcEventOnNfcCardBlocked branNfcEventOnNfcCardBlocked) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branNfcEventOnNfcCardBlocked);
  }

  /**
   * For com.example.FooHodor the text is "class com.example.FooHodor got: " followed by the
   * declined message's toString.
   */
  @Override public void branNfcEventOnNfcCardDeclined(BranNfcEventOnNfcCardDeclined branNfcEventOnNfcCardDeclined) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branNfcEventOnNfcCardDeclined);
  }

  /**
   * Only an exact-signature override for BranNfcEventOnNfcTimedOut replaces this throwing body.
   */
  @Override public void branNfcEventOnNfcTimedOut(BranNfcEventOnNfcTimedOut branNfcEventOnNfcTimedOut) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branNfcEventOnNfcTimedOut);
  }

  /**
   * Unchecked, so the refusal of BranNfcEventOnNfcAuthorizationRequestReceived propagates unless
   * caught.
   */
  @Override public void branNfcEventOnNfcAuthorizationRequestReceived(BranNfcEventOnNfcAuthorizationRequestReceived branNfcEventOnNfcAuthorizationRequestReceived) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branNfcEventOnNfcAuthorizationRequestReceived);
  }

  /**
   * Calling super from a branNfcEventOnNfcPresentCardAgain override reaches this throw.
   */
  @Override public void branNfcEventOnNfcPresentCardAgain(BranNfcEventOnNfcPresentCardAgain branNfcEventOnNfcPresentCardAgain) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branNfcEventOnNfcPresentCardAgain);
  }

  @Override public void branAppleVasEventOnAppleVasTransactionSuccess(BranAppleVasEventOnAppleVasTransactionSuccess branAppleVasEventOnAppleVasTransactionSuccess) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branAppleVasEventOnAppleVasTransactionSuccess);
  }

  /**
   * A null BranAppleVasEventOnAppleVasUrlPushSuccess gives text ending "got: null" and the same
   * exception.
   */
  @Override public void branAppleVasEventOnAppleVasUrlPushSuccess(BranAppleVasEventOnAppleVasUrlPushSuccess branAppleVasEventOnAppleVasUrlPushSuccess) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branAppleVasEventOnAppleVasUrlPushSuccess);
  }

  /**
   * For subclass com.example.BarHodor the text is "class com.example.BarHodor got: " and the
   * failure message's toString.
   */
  @Override public void branAppleVasEventOnAppleVasFailure(BranAppleVasEventOnAppleVasFailure branAppleVasEventOnAppleVasFailure) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branAppleVasEventOnAppleVasFailure);
  }

  /**
   * No state is touched, so each BranCartMonitorClearSwipeClicked refusal is independent of
   * earlier ones.
   */
  @Override public void branCartMonitorClearSwipeClicked(BranCartMonitorClearSwipeClicked branCartMonitorClearSwipeClicked) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branCartMonitorClearSwipeClicked);
  }

  /**
   * Override with exactly BranEmvMonitorOnEmvPreparing as the parameter type to stop this throw.
   */
  @Override public void branEmvMonitorOnEmvPreparing(BranEmvMonitorOnEmvPreparing branEmvMonitorOnEmvPreparing) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branEmvMonitorOnEmvPreparing);
  }

  /**
   * The text calls toString on BranEmvMonitorOnCardInserted for each refusal.
   */
  @Override public void branEmvMonitorOnCardInserted(BranEmvMonitorOnCardInserted branEmvMonitorOnCardInserted) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branEmvMonitorOnCardInserted);
  }

  /**
   * getClass() resolves per call, so the refusal names the subclass that got
   * branEmvMonitorOnApplicationSelected.
   */
  @Override public void branEmvMonitorOnApplicationSelected(BranEmvMonitorOnApplicationSelected branEmvMonitorOnApplicationSelected) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + branEmvMonitorOnApplicationSelected);
  }

  /**
   * Unchecked, so callers of monitorEmulatorBranCartBannerClearSwipeClicked get no compile-time
   * notice of the refusal.
   */
  @Override public void monitorEmulatorBranCartBannerClearSwipeClicked(MonitorEmulatorBranCartBannerClearSwipeClicked monitorEmulatorBranCartBannerClearSwipeClicked) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + monitorEmulatorBranCartBannerClearSwipeClicked);
  }

  /**
   * An override that ends by calling super.monitorEmulatorBranTypingStatus would still throw this
   * exception.
   */
  @Override public void monitorEmulatorBranTypingStatus(MonitorEmulatorBranTypingStatus monitorEmulatorBranTypingStatus) {
    throw new UnsupportedMessageException(getClass().toString() + " got: " + monitorEmulatorBranTypingStatus);
  }
}
