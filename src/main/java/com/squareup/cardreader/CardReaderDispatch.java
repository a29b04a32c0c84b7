/*
 * Declares the command surface for a card reader, the callback interfaces that report what the
 * reader does, and a parcelable type for text shown to a user. Every command returns void, so any
 * outcome has to come back through the nested listener interfaces. Their callbacks mirror the
 * commands: updateFirmware has FirmwareUpdateListener progress and error callbacks, and
 * selectApplication takes the type that PaymentListener.onListApplications delivers.
 * UserInteractionMessage is built through its Builder or the static buildMessage helpers. It
 * crosses process boundaries as a title string followed by a string list.
 */
package com.squareup.cardreader;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.cardreader.lcr.CrAudioVisualId;
import com.squareup.cardreader.lcr.CrCardreaderType;
import com.squareup.cardreader.lcr.CrCommsVersionResult;
import com.squareup.cardreader.lcr.CrPaymentAccountType;
import com.squareup.cardreader.lcr.CrPaymentLoyaltyResult;
import com.squareup.cardreader.lcr.CrPaymentNdefResult;
import com.squareup.cardreader.lcr.CrPaymentStandardMessage;
import com.squareup.cardreader.lcr.CrPaymentVasProtocol;
import com.squareup.cardreader.lcr.CrTamperStatus;
import com.squareup.cardreader.lcr.CrsCapability;
import com.squareup.cardreader.lcr.CrsFirmwareUpdateResult;
import com.squareup.cardreader.lcr.CrsTmnAudio;
import com.squareup.cardreader.lcr.CrsTmnMessage;
import com.squareup.protos.client.bills.CardTender;
import com.squareup.protos.client.tarkin.Asset;
import com.squareup.protos.client.tarkin.AssetUpdateRequest;
import com.squareup.securetouch.SecureTouchApplicationEvent;
import com.squareup.securetouch.SecureTouchFeatureEvent;
import com.squareup.securetouch.SecureTouchPinRequestData;
import com.squareup.util.Secret;
import com.squareup.wavpool.swipe.SwipeEvents;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Marked deprecated. Implementations still have to provide every command below, and none of them
 * reports success or failure to the caller directly.
 */
@Deprecated
public interface CardReaderDispatch {
  /**
   * Tamper, core-dump and power requests. CardReaderListener declares the matching reports, such
   * as onTamperStatus, onTamperData, onCoreDumpReceived, onCoreDumpErased and onPowerStatus.
   */
  void requestTamperStatus();
  void requestTamperData();
  void requestCoreDump();
  void retrieveCoreDump();
  void eraseCoreDump();
  void triggerCoreDump();
  void clearFlaggedTamperStatus();
  void powerOn();
  void powerOff();
  void requestPowerStatus();
  void reinitializeSecureSession();
  /**
   * Carries raw bytes received from a server into the secure session.
   * CardReaderStatusListener.sendSecureSessionMessageToServer is the declared path for bytes going
   * the other way.
   */
  void processSecureSessionMessageFromServer(byte[] serverMessage);
  void notifySecureSessionServerError();

  void reset();
  void initializeCardReader();
  void forgetReader();
  void identify();
  void requestFirmwareManifest();
  /**
   * Takes a firmware Asset. Progress, success and failure are declared as FirmwareUpdateListener
   * callbacks, and pauseFirmwareUpdate is the only command here that interrupts an update.
   */
  void updateFirmware(Asset firmwareData);
  void pauseFirmwareUpdate();
  void initializeFeatures(int nfcVersion, int contactlessVersion);
  void requestSystemInfo();
  /**
   * setReaderFeatureFlags and setLcrFeatureFlags are separate calls, and each maps a flag name to
   * a Boolean value.
   */
  void setReaderFeatureFlags(Map<String, Boolean> featureFlags);
  void setLcrFeatureFlags(Map<String, Boolean> flags);
  void sendReaderPowerupHint(int hint);
  void cancelPayment();
  /**
   * Answers PaymentListener.onAccountSelectionRequired with one value of the CrPaymentAccountType
   * kind that the callback lists.
   */
  void selectAccountType(CrPaymentAccountType accountType);
  void startPaymentInteraction(PaymentInteraction paymentInteraction);
  void startVasOnly(byte[] chAuthorizedPublicKeys);
  void startReadNdef(NdefApplicationType type, byte[] data);
  void startWriteNdef(NdefCard card, boolean writeProtect);
  void startTmnMiryo(byte[] miryoKey, String stuff);
  void ackTmnWriteNotify();
  void cancelTmnRequest();
  void checkCardPresence();
  void processARPC(byte[] data);
  /**
   * Takes an EmvApplication, the element type of the array delivered by
   * PaymentListener.onListApplications.
   */
  void selectApplication(EmvApplication application);
  void getCardInfo(long amount);
  void enableSwipePassthrough(boolean skimDetectEnabled);
  /**
   * Sensitive inputs are passed wrapped in Secret, both the public key here and each PIN digit in
   * onPinDigitEntered.
   */
  void encryptEcrPinEntry(Secret<byte[]> ecrPublicKey, byte[] spanSubscript);
  void ecrExtractPan(byte[] data);
  void onPinPadReset();
  void onPinDigitEntered(Secret<Integer> pinDigit);
  void onPinBypass();
  void onSecureTouchApplicationEvent(SecureTouchApplicationEvent event);
  void submitPinBlock();
  void sendTmnDataToReader(byte[] data);

  /**
   * Text for display to the user: an optional title and ordered lines. The constructor is private,
   * so instances come only from Builder, buildMessage or CREATOR.
   */
  class UserInteractionMessage implements Parcelable {
    public final String title;
    public final List<String> lines;

    private UserInteractionMessage(String title, List<String> lines) {
      this.title = title;
      this.lines = lines;
    }

    /**
     * Two messages are equal only when both are this exact class and their titles match, with null
     * titles treated as equal to each other. Their line lists must also hold equal strings in the
     * same order, as List.equals requires.
     */
    @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      UserInteractionMessage that = (UserInteractionMessage) o;

      if (title != null ? !title.equals(that.title) : that.title != null) return false;
      return lines.equals(that.lines);
    }

    /**
     * Mixes the same two fields that equals uses, so equal messages hash the same. A null title
     * contributes 0, which makes the result just lines.hashCode() in that case.
     */
    @Override public int hashCode() {
      int result = title != null ? title.hashCode() : 0;
      result = 31 * result + lines.hashCode();
      return result;
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    @Override public int describeContents() {
      return 0;
    }

    /**
     * Writes the title first and the lines second. createFromParcel reads in the same order, so
     * the two methods must change together.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.title);
      dest.writeStringList(this.lines);
    }

    /**
     * Android looks this field up by the name CREATOR when unparcelling. A list read back is a new
     * ArrayList, not the sender's list instance.
     */
    public static final Creator<UserInteractionMessage> CREATOR =
        new Creator<UserInteractionMessage>() {
          @Override public UserInteractionMessage createFromParcel(Parcel source) {
            return new UserInteractionMessage(source.readString(), source.createStringArrayList());
          }

          @Override public UserInteractionMessage[] newArray(int size) {
            return new UserInteractionMessage[size];
          }
        };

    /**
     * Copies each array element into a fresh Builder in array order, then sets the title. For
     * example, title "Card Error" with lines {"Remove card", "Try again"} gives a message with
     * that title and a two-element list. A null array throws NullPointerException in the loop, and
     * an empty array gives an empty list.
     */
    public static UserInteractionMessage buildMessage(String title, String[] lines) {
      return addLines(lines).title(title).build();
    }

    /**
     * Same as the overload above, but the title stays null.
     */
    public static UserInteractionMessage buildMessage(String[] lines) {
      return addLines(lines).build();
    }

    private static Builder addLines(String[] lines) {
      Builder builder = new Builder();
      for (String line : lines) {
        builder.addLine(line);
      }
      return builder;
    }

    /**
     * Collects lines in insertion order, keeping duplicates and nulls exactly as given.
     */
    public static class Builder {
      private String title;
      private List<String> lines = new ArrayList<>();

      /**
       * Hands over the builder's own list without copying it. Lines added after build therefore
       * also appear in every message already built from this builder.
       */
      public UserInteractionMessage build() {
        return new UserInteractionMessage(title, lines);
      }

      public Builder title(String title) {
        this.title = title;
        return this;
      }

      public Builder addLine(String line) {
        this.lines.add(line);
        return this;
      }
    }
  }

  /**
   * Low-level reader reports: connection, versions, comms, core dumps, tamper, power, errors and
   * capabilities.
   */
  interface CardReaderListener {
    void onAudioReaderFailedToConnect();
    void onCardPresenceChange(boolean present);
    void onFirmwareVersionReceived(String version);
    void onVersionInfo(FirmwareAssetVersionInfo[] versionInfo);
    void onTmsCountryCode(String countryCode);
    void onHardwareSerialNumberReceived(String hardwareSerialNumber);
    void onCommsVersionAcquired(CrCommsVersionResult commsVersionResult,
        AssetUpdateRequest.CommsProtocolVersion currentCommsVersion,
        AssetUpdateRequest.CommsProtocolVersion latestCommsVersion);
    void onCommsRateUpdated(ReaderEventLogger.CommsRate newCommsRate);
    void logEvent(ReaderEventLogger.FirmwareEventLog event);
    void onReaderReady(CrCardreaderType readerType);
    void onCardReaderBackendInitialized();
    void onCoreDumpProgress(int progress, int totalBytes, int percent);
    void onCoreDumpReceived(byte[] header, byte[] data);
    void onCoreDumpTriggered(boolean success);
    void onCoreDumpExists(boolean exists);
    void onCoreDumpErased();
    void onTamperStatus(CrTamperStatus status);
    void onTamperData(byte[] tamperData);
    void onPowerStatus(CardReaderBatteryInfo refPowerStatus);
    void onReaderError(SystemFeatureOutput.ReaderNotification notification);
    void onChargeCycleCountReceived(int count);
    void onCapabilitiesReceived(boolean success, List<CrsCapability> capabilities);
  }

  /**
   * Callbacks during a payment: swipe outcomes, PIN and signature requests, authorization
   * payloads, application and account choices, TMN, NDEF and secure touch events.
   */
  interface PaymentListener {
    void onCardError();
    void onMagSwipeFailed(SwipeEvents.FailedSwipe failedSwipe);
    void onMagSwipeSuccess(SwipeEvents.SuccessfulSwipe successfulSwipe);
    void onSwipeForFallback(CardTender.Card.ChipCardFallbackIndicator fallbackIndicator);
    void onMagswipeFallbackSuccess(CardTender.Card.ChipCardFallbackIndicator fallbackTypeForTransaction,
        SwipeEvents.SuccessfulSwipe swipe, CrPaymentStandardMessage partialResult);
    void onMagSwipePassthrough(SwipeEvents.SuccessfulSwipe successfulSwipe);
    void onPaymentContinuingDueToSwipe();
    void onCardRemovedDuringPayment();
    void onSigRequested();
    void onSoftwarePinRequested(PinRequestData pinRequestData);
    void onHardwarePinRequested(SecureTouchPinRequestData pinRequestData);
    void onAudioVisualRequest(CrAudioVisualId audioVisualId);
    void onAccountSelectionRequired(List<CrPaymentAccountType> paymentAccountTypes,
        List<String> accountList, String data);
    void sendAuthorization(byte[] authorizationData, boolean isPayloadEnoughToContinue,
        CardInfo cardInfo);
    void sendContactlessAuthorization(byte[] authorizationData, CardInfo cardInfo);
    void onVasResponse(byte[] responseApdu, byte[] rawResponse,
        CrPaymentVasProtocol usedVasOption, CrPaymentLoyaltyResult loyaltyInfo, boolean completed);
    void onListApplications(EmvApplication[] applications);
    void onCardholderNameReceived(CardInfo cardInfo);
    void onUseChipCard();
    void onDisplayRequest(CrsTmnMessage displayMessage, String line1, String line2);
    void onAudioRequest(CrsTmnAudio tmnAudio);
    void sendTmnAuthorization(byte[] data);
    void onReadNdefComplete(NdefCard card, CrPaymentNdefResult readNdefResult);
    void onWriteNdefComplete(CrPaymentNdefResult result);
    void onTmnTransactionComplete(com.squareup.cardreader.lcr.TmnTransactionResult tmnTransactionResult,
        PaymentTimings timings);
    void onTmnDataToTmn(String s, byte[] data);
    void onSecureTouchEnabled();
    void onSecureTouchDisabled();
    void onSecureTouchPinPadEvent(SecureTouchFeatureEvent event);
    void onTmnWriteNotify(int kernelType, int len, byte[] phData);
  }

  /**
   * Final outcome of a smart payment. Each callback carries the reader info and timings, and every
   * callback except onSmartPaymentTerminated also carries an auth response payload.
   */
  interface CompletedPaymentListener {
    void onSmartPaymentApproved(CardReaderInfo cardReaderInfo,
        byte[] authResponsePayload,
        CrPaymentStandardMessage partialResult, boolean isPayloadEnoughToContinue,
        PaymentTimings timings, CardInfo cardInfo);
    void onSmartPaymentDeclined(CardReaderInfo cardReaderInfo,
        byte[] authResponsePayload,
        CrPaymentStandardMessage partialResult,
        PaymentTimings timings);
    void onSmartPaymentReversed(CardReaderInfo cardReaderInfo,
        byte[] authResponsePayload,
        CrPaymentStandardMessage partialResult,
        PaymentTimings timings);
    void onSmartPaymentTerminated(CardReaderInfo cardReaderInfo,
        CrPaymentStandardMessage result,
        PaymentTimings timings);
  }

  /**
   * Contactless prompts such as present again, try another card, collision and timeout. It also
   * declares byte-array results for Ecr PIN and PAN encryption.
   */
  interface NfcPaymentListener {
    void onCollectPinUponArqc();
    void onIssuerRequestedPresentCardAgain();
    void onNfcActionRequired();
    void onNfcCollision();
    void onNfcInterfaceUnavailable();
    void onNfcLimitExceededInsertCard();
    void onNfcLimitExceededTryAnotherCard();
    void onNfcPresentCardAgain();
    void onNfcSeePaymentDeviceForInstructions();
    void onNfcTryAnotherCard();
    void onNfcUnlockPaymentDevice();
    void onPaymentTerminatedForInsertFromContactless();
    void onPaymentNfcTimedOut(PaymentTimings paymentTimings);
    void onEcrPinEncrypted(byte[] encryptedPinBlock, byte[] ecrKeySerial, byte[] keyCheckValue);
    void onEcrKeyValidationFailed();
    void onEcrPanEncrypted(byte[] data, byte[] subscript, byte[] serial, byte[] results,
        long reserved, byte[] unused);
    void onRequestTapCard();
  }

  /**
   * Manifest, progress and result callbacks for a firmware update. onVersionInfo and
   * onTmsCountryCode have the same signatures as on CardReaderListener, so a class implementing
   * both interfaces satisfies each pair with one method.
   */
  interface FirmwareUpdateListener {
    void onManifestReceived(byte[] firmwareData, boolean isAssetMandatory,
        AssetUpdateRequest.CommsProtocolVersion requiredCommsVersion);
    void onFirmwareUpdateProgress(int percentComplete);
    void onFirmwareUpdateError(CrsFirmwareUpdateResult crsAssetUpdateResult);
    void onFirmwareUpdateSuccess();
    void onVersionInfo(FirmwareAssetVersionInfo[] firmwareAssetVersionInfo);
    void onTmsCountryCode(String name);
  }
}
