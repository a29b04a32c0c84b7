/*
 * Declares one void method for each buyer-side proto message imported from comms.protos.buyer, and
 * each method takes exactly one message of its own type. Nothing is returned, so callers get no
 * result back from any call. Method names follow the message type names, grouped by prefix into
 * reader, EMV, swipe, NFC, NDEF, payment completion, firmware update, Tmn, tamper and logging
 * messages. Callers and implementations are not shown here.
 */
package com.squareup.comms;

import com.squareup.comms.protos.buyer.BranAppleVasEventOnAppleVasFailure;
import com.squareup.comms.protos.buyer.BranAppleVasEventOnAppleVasTransactionSuccess;
import com.squareup.comms.protos.buyer.BranAppleVasEventOnAppleVasUrlPushSuccess;
import com.squareup.comms.protos.buyer.BranCardReaderOnCardInserted;
import com.squareup.comms.protos.buyer.BranCardReaderOnCardRemoved;
import com.squareup.comms.protos.buyer.BranCardReaderOnSecureSessionInvalid;
import com.squareup.comms.protos.buyer.BranCardReaderOnSecureSessionValid;
import com.squareup.comms.protos.buyer.BranCardreaderV2Output;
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
import com.squareup.comms.protos.buyer.BranMagSwipeEventOnMagSwipeFailed;
import com.squareup.comms.protos.buyer.BranMagSwipeEventOnMagSwipePassthrough;
import com.squareup.comms.protos.buyer.BranMagSwipeEventOnMagSwipeSuccess;
import com.squareup.comms.protos.buyer.BranMagSwipeEventOnUseChipCard;
import com.squareup.comms.protos.buyer.BranNdefEventOnReadNdefFailure;
import com.squareup.comms.protos.buyer.BranNdefEventOnReadNdefSuccess;
import com.squareup.comms.protos.buyer.BranNdefEventOnWriteNdefFailure;
import com.squareup.comms.protos.buyer.BranNdefEventOnWriteNdefSuccess;
import com.squareup.comms.protos.buyer.BranNfcEventOnIssuerRequestedPresentCardAgain;
import com.squareup.comms.protos.buyer.BranNfcEventOnNfcActionRequired;
import com.squareup.comms.protos.buyer.BranNfcEventOnNfcAuthorizationRequestReceived;
import com.squareup.comms.protos.buyer.BranNfcEventOnNfcCollisionDetected;
import com.squareup.comms.protos.buyer.BranNfcEventOnNfcInterfaceUnavailable;
import com.squareup.comms.protos.buyer.BranNfcEventOnNfcLimitExceededInsertCard;
import com.squareup.comms.protos.buyer.BranNfcEventOnNfcLimitExceededTryAnotherCard;
import com.squareup.comms.protos.buyer.BranNfcEventOnNfcPresentCardAgain;
import com.squareup.comms.protos.buyer.BranNfcEventOnNfcRequestTapCard;
import com.squareup.comms.protos.buyer.BranNfcEventOnNfcTimedOut;
import com.squareup.comms.protos.buyer.BranNfcEventOnNfcTryAnotherCard;
import com.squareup.comms.protos.buyer.BranNfcEventOnNfcUnlockDevice;
import com.squareup.comms.protos.buyer.BranPaymentCompletionEventOnPaymentApproved;
import com.squareup.comms.protos.buyer.BranPaymentCompletionEventOnPaymentDeclined;
import com.squareup.comms.protos.buyer.BranPaymentCompletionEventOnPaymentReversed;
import com.squareup.comms.protos.buyer.BranPaymentCompletionEventOnPaymentTerminated;
import com.squareup.comms.protos.buyer.BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe;
import com.squareup.comms.protos.buyer.BranSpeFirmware;
import com.squareup.comms.protos.buyer.CirqueSecurityEvent;
import com.squareup.comms.protos.buyer.LogFirmwareEvent;
import com.squareup.comms.protos.buyer.LogReaderEvent;
import com.squareup.comms.protos.buyer.LogSecureTouchAnalyticsEvent;
import com.squareup.comms.protos.buyer.OnAudioRequest;
import com.squareup.comms.protos.buyer.OnCoreDump;
import com.squareup.comms.protos.buyer.OnDisplayRequest;
import com.squareup.comms.protos.buyer.OnFirmwareUpdateComplete;
import com.squareup.comms.protos.buyer.OnFirmwareUpdateError;
import com.squareup.comms.protos.buyer.OnFirmwareUpdateProgress;
import com.squareup.comms.protos.buyer.OnFirmwareUpdateStarted;
import com.squareup.comms.protos.buyer.OnLethalTamper;
import com.squareup.comms.protos.buyer.OnPinAccessibilityInstructionsDismissed;
import com.squareup.comms.protos.buyer.OnPinAccessibilityInstructionsDisplayed;
import com.squareup.comms.protos.buyer.OnReaderCommsEstablished;
import com.squareup.comms.protos.buyer.OnSecureTouchCanceled;
import com.squareup.comms.protos.buyer.OnTamperData;
import com.squareup.comms.protos.buyer.OnTmnAuthRequest;
import com.squareup.comms.protos.buyer.OnTmnDataToTmn;
import com.squareup.comms.protos.buyer.OnTmnTransactionComplete;
import com.squareup.comms.protos.buyer.OnTmnWriteNotify;
import com.squareup.comms.protos.buyer.ProcessMessageFromReader;
import com.squareup.comms.protos.buyer.SendSecureSessionMessageToServer;
import com.squareup.comms.protos.buyer.TmnPaymentFeatureResult;

/**
 * Facade to access data and methods from Hodor.
 */
public interface Hodor {

  /**
   * The names of these two mirror Bran's sendMessageToReader and
   * processSecureSessionMessageFromServer, with ProcessMessageFromReader and
   * SendSecureSessionMessageToServer as the buyer-side message types.
   */
  void processMessageFromReader(
      ProcessMessageFromReader processMessageFromReader);

  void sendSecureSessionMessageToServer(
      SendSecureSessionMessageToServer sendSecureSessionMessageToServer);

  /**
   * Valid and invalid secure sessions arrive as two separate message types on two methods, not as
   * one message with a flag.
   */
  void branCardReaderOnSecureSessionInvalid(
      BranCardReaderOnSecureSessionInvalid branCardReaderOnSecureSessionInvalid);

  void branCardReaderOnSecureSessionValid(
      BranCardReaderOnSecureSessionValid branCardReaderOnSecureSessionValid);

  /**
   * Methods from here through branEmvEventOnCardError each take one BranEmvEvent-prefixed message.
   * Further EMV methods appear later, for swipe fallback and mag fallback.
   */
  void branEmvEventOnSendAuthorization(
      BranEmvEventOnSendAuthorization branEmvEventOnSendAuthorization);

  void branEmvEventOnAccountSelectionRequired(
      BranEmvEventOnAccountSelectionRequired branEmvEventOnAccountSelectionRequired);

  void branEmvEventOnCardholderNameReceived(
      BranEmvEventOnCardholderNameReceived branEmvEventOnCardholderNameReceived);

  void branEmvEventOnCardRemovedDuringPayment(
      BranEmvEventOnCardRemovedDuringPayment branEmvEventOnCardRemovedDuringPayment);

  void branEmvEventOnListApplications(
      BranEmvEventOnListApplications branEmvEventOnListApplications);

  void branEmvEventOnSigRequested(BranEmvEventOnSigRequested branEmvEventOnSigRequested);

  void branEmvEventOnCardError(BranEmvEventOnCardError branEmvEventOnCardError);

  /**
   * Approved, declined and reversed completions each have their own message type. Terminated and
   * terminated-due-to-swipe are declared further down.
   */
  void branPaymentCompletionEventOnPaymentApproved(
      BranPaymentCompletionEventOnPaymentApproved branPaymentCompletionEventOnPaymentApproved);

  void branPaymentCompletionEventOnPaymentDeclined(
      BranPaymentCompletionEventOnPaymentDeclined branPaymentCompletionEventOnPaymentDeclined);

  void branPaymentCompletionEventOnPaymentReversed(
      BranPaymentCompletionEventOnPaymentReversed branPaymentCompletionEventOnPaymentReversed);

  /**
   * The next four methods take messages with no Bran prefix: OnReaderCommsEstablished, the two PIN
   * accessibility instruction messages and OnSecureTouchCanceled.
   */
  void onReaderCommsEstablished(
      OnReaderCommsEstablished onReaderCommsEstablished);

  void onPinAccessibilityInstructionsDismissed(
      OnPinAccessibilityInstructionsDismissed onPinAccessibilityInstructionsDismissed);

  void onPinAccessibilityInstructionsDisplayed(
      OnPinAccessibilityInstructionsDisplayed onPinAccessibilityInstructionsDisplayed);

  void onSecureTouchCanceled(
      OnSecureTouchCanceled onSecureTouchCanceled);

  void branEmvEventOnUseChipCardDuringFallback(
      BranEmvEventOnUseChipCardDuringFallback branEmvEventOnUseChipCardDuringFallback);

  void branPaymentCompletionEventOnPaymentTerminated(
      BranPaymentCompletionEventOnPaymentTerminated branPaymentCompletionEventOnPaymentTerminated);

  /**
   * The mag swipe methods take BranMagSwipeEvent-prefixed messages.
   * branMagSwipeEventOnUseChipCard, which takes the fourth such type, is declared further down.
   */
  void branMagSwipeEventOnMagSwipePassthrough(
      BranMagSwipeEventOnMagSwipePassthrough branMagSwipeEventOnMagSwipePassthrough);

  void branMagSwipeEventOnMagSwipeSuccess(
      BranMagSwipeEventOnMagSwipeSuccess branMagSwipeEventOnMagSwipeSuccess);

  void branMagSwipeEventOnMagSwipeFailed(
      BranMagSwipeEventOnMagSwipeFailed branMagSwipeEventOnMagSwipeFailed);

  void branCardReaderOnCardRemoved(BranCardReaderOnCardRemoved branCardReaderOnCardRemoved);

  void branCardReaderOnCardInserted(
      BranCardReaderOnCardInserted branCardReaderOnCardInserted);

  void cirqueSecurityEvent(CirqueSecurityEvent cirqueSecurityEvent);

  void branEmvEventOnSwipeForFallback(
      BranEmvEventOnSwipeForFallback branEmvEventOnSwipeForFallback);

  void logFirmwareEvent(LogFirmwareEvent logFirmwareEvent);

  void onDisplayRequest(OnDisplayRequest onDisplayRequest);

  /**
   * Each of the three Apple VAS outcomes, transaction success, URL push success and failure, has
   * its own message type and method.
   */
  void branAppleVasEventOnAppleVasTransactionSuccess(
      BranAppleVasEventOnAppleVasTransactionSuccess branAppleVasEventOnAppleVasTransactionSuccess);

  void branAppleVasEventOnAppleVasUrlPushSuccess(
      BranAppleVasEventOnAppleVasUrlPushSuccess branAppleVasEventOnAppleVasUrlPushSuccess);

  void branAppleVasEventOnAppleVasFailure(
      BranAppleVasEventOnAppleVasFailure branAppleVasEventOnAppleVasFailure);

  void branMagSwipeEventOnUseChipCard(
      BranMagSwipeEventOnUseChipCard branMagSwipeEventOnUseChipCard);

  void branPaymentCompletionEventOnPaymentTerminatedDueToSwipe(
      BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe
          branPaymentCompletionEventOnPaymentTerminatedDueToSwipe);

  /**
   * Methods from here through branNfcEventOnNfcTryAnotherCard each take one BranNfcEvent-prefixed
   * message, one method per NFC outcome type.
   */
  void branNfcEventOnNfcRequestTapCard(
      BranNfcEventOnNfcRequestTapCard branNfcEventOnNfcRequestTapCard);

  void branNfcEventOnNfcPresentCardAgain(
      BranNfcEventOnNfcPresentCardAgain branNfcEventOnNfcPresentCardAgain);

  void branNfcEventOnNfcAuthorizationRequestReceived(
      BranNfcEventOnNfcAuthorizationRequestReceived branNfcEventOnNfcAuthorizationRequestReceived);

  void branNfcEventOnNfcCollisionDetected(
      BranNfcEventOnNfcCollisionDetected branNfcEventOnNfcCollisionDetected);

  void branNfcEventOnNfcInterfaceUnavailable(
      BranNfcEventOnNfcInterfaceUnavailable branNfcEventOnNfcInterfaceUnavailable);

  void branNfcEventOnNfcLimitExceededTryAnotherCard(
      BranNfcEventOnNfcLimitExceededTryAnotherCard branNfcEventOnNfcLimitExceededTryAnotherCard);

  void branNfcEventOnNfcLimitExceededInsertCard(
      BranNfcEventOnNfcLimitExceededInsertCard branNfcEventOnNfcLimitExceededInsertCard);

  void branNfcEventOnNfcUnlockDevice(
      BranNfcEventOnNfcUnlockDevice branNfcEventOnNfcUnlockDevice);

  void branNfcEventOnIssuerRequestedPresentCardAgain(
      BranNfcEventOnIssuerRequestedPresentCardAgain branNfcEventOnIssuerRequestedPresentCardAgain);

  void branNfcEventOnNfcActionRequired(
      BranNfcEventOnNfcActionRequired branNfcEventOnNfcActionRequired);

  void branNfcEventOnNfcTimedOut(
      BranNfcEventOnNfcTimedOut branNfcEventOnNfcTimedOut);

  void branNfcEventOnNfcTryAnotherCard(
      BranNfcEventOnNfcTryAnotherCard branNfcEventOnNfcTryAnotherCard);

  /**
   * The three logging methods take LogReaderEvent and LogSecureTouchAnalyticsEvent here, plus
   * LogFirmwareEvent declared earlier.
   */
  void logReaderEvent(LogReaderEvent logReaderEvent);

  void logSecureTouchAnalyticsEvent(
      LogSecureTouchAnalyticsEvent logSecureTouchAnalyticsEvent);

  void branEmvEventOnMagFallbackSwipeSuccess(
      BranEmvEventOnMagFallbackSwipeSuccess branEmvEventOnMagFallbackSwipeSuccess);

  void branEmvEventOnMagFallbackSwipeFailed(
      BranEmvEventOnMagFallbackSwipeFailed branEmvEventOnMagFallbackSwipeFailed);

  /**
   * BranCardreaderV2Output is the buyer-side type whose name matches Bran's branCardreaderV2Input.
   */
  void branCardreaderV2Output(
      BranCardreaderV2Output branCardreaderV2Output);

  /**
   * The NDEF write and read outcomes use four separate message types. onAudioRequest is declared
   * between the write and read pairs.
   */
  void branNdefEventOnWriteNdefSuccess(
      BranNdefEventOnWriteNdefSuccess branNdefEventOnWriteNdefSuccess);

  void branNdefEventOnWriteNdefFailure(
      BranNdefEventOnWriteNdefFailure branNdefEventOnWriteNdefFailure);

  void onAudioRequest(OnAudioRequest onAudioRequest);

  void branNdefEventOnReadNdefSuccess(
      BranNdefEventOnReadNdefSuccess branNdefEventOnReadNdefSuccess);

  void branNdefEventOnReadNdefFailure(
      BranNdefEventOnReadNdefFailure branNdefEventOnReadNdefFailure);

  /**
   * Firmware update progress is split into four message types, for started, progress, complete and
   * error, each with its own method.
   */
  void onFirmwareUpdateStarted(
      OnFirmwareUpdateStarted onFirmwareUpdateStarted);

  void onFirmwareUpdateProgress(
      OnFirmwareUpdateProgress onFirmwareUpdateProgress);

  void onFirmwareUpdateComplete(
      OnFirmwareUpdateComplete onFirmwareUpdateComplete);

  void onFirmwareUpdateError(
      OnFirmwareUpdateError onFirmwareUpdateError);

  /**
   * The Tmn methods take buyer-side Tmn messages. onTmnWriteNotify and onTmnDataToTmn have names
   * that match Bran's ackTmnWriteNotify and tmnSendBytesToReader.
   */
  void onTmnWriteNotify(
      OnTmnWriteNotify onTmnWriteNotify);

  void onTmnTransactionComplete(
      OnTmnTransactionComplete onTmnTransactionComplete);

  void onTmnAuthRequest(OnTmnAuthRequest onTmnAuthRequest);

  void tmnPaymentFeatureResult(
      TmnPaymentFeatureResult tmnPaymentFeatureResult);

  void onTmnDataToTmn(OnTmnDataToTmn onTmnDataToTmn);

  void branSpeFirmware(
      BranSpeFirmware branSpeFirmware);

  /**
   * onTamperData and onCoreDump have names that match Bran's onTamperDataSent and
   * onCoreDumpDataSent, and OnLethalTamper is a separate message type between them.
   */
  void onTamperData(OnTamperData onTamperData);

  void onLethalTamper(OnLethalTamper onLethalTamper);

  void onCoreDump(OnCoreDump onCoreDump);
}
