package com.squareup.cardreader;

import com.squareup.CountryCode;
import com.squareup.cardreader.lcr.CrCardreaderType;
import com.squareup.cardreader.lcr.CrCommsVersionResult;
import com.squareup.cardreader.lcr.CrTamperStatus;
import com.squareup.cardreader.lcr.CrsBatteryMode;
import com.squareup.cardreader.protos.ReaderProtos;
import com.squareup.cardreaders.SecureSessionReadiness;
import com.squareup.cardreaders.TamperState;
import com.squareup.protos.client.bills.CardData;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;

/**
 * What is known of one attached card reader: how it is connected, which kind it is, and its state
 * as the reader and the payment flow report it (card presence, payment, firmware update, secure
 * session, battery). Each change is handed to the callback, which the hub uses to publish the
 * readers' infos.
 */
public class CardReaderInfo {

  /** How the reader is attached. */
  public enum ConnectionType {
    AUDIO,
    BLE,
    USB,
    RPC,
    UNKNOWN
  }

  /** Where the reader's secure session with the server stands. */
  public enum SecureSessionState {
    /** No secure session yet. */
    INVALID,
    VALID,
    /** Establishing the session was abandoned. */
    ABORTED,
    /** The server refused the session: no payments. */
    DENIED
  }

  /** The address an audio (headset jack) reader stands under: it has none (see AndroidAudioModule). */
  public static final String AUDIO_READER_ADDRESS = null;

  /** Told each time the info changes. */
  public interface Callback {
    void onChange(CardReaderInfo cardReaderInfo);
  }

  /** The in and out rates of a BLE reader's link. */
  public static final class BleConnectionRate {
    public final String inCommsRate;
    public final String outCommsRate;

    public BleConnectionRate(String inCommsRate, String outCommsRate) {
      this.inCommsRate = inCommsRate;
      this.outCommsRate = outCommsRate;
    }

    @Override public String toString() {
      return "in: " + inCommsRate + ", out: " + outCommsRate;
    }
  }

  private final CardReaderId cardReaderId;
  private final ConnectionType connectionType;
  private final String address;
  private final String readerName;

  private Callback callback;
  private CardData.ReaderType readerType = CardData.ReaderType.UNKNOWN;
  private CrCardreaderType lcrReaderType;
  private boolean connected;
  private boolean cardPresent;
  private boolean cardPresenceRequired;
  private boolean inPayment;
  /** Emits each time a payment starts or ends on this reader. */
  private final PublishSubject<Unit> inPaymentChanged = PublishSubject.create();
  private long paymentAmountAuthorized;
  private boolean firmwareUpdateInProgress;
  private boolean readerRequiresFirmwareUpdate;
  private boolean serverRequiresFirmwareUpdate;
  private String hardwareSerialNumber;
  private String firmwareVersion;
  private CrTamperStatus tamperStatus;
  private TamperState v2TamperState;
  private SecureSessionReadiness.NotReady v2SecureSessionDeny;
  private CrCommsVersionResult commsStatus;
  private CardReaderBatteryInfo batteryInfo = CardReaderBatteryInfo.EMPTY_INFO;
  private SecureSessionState secureSessionState = SecureSessionState.INVALID;
  private int chargeCycleCount;
  private CountryCode tmsCountryCode;
  private boolean capabilitiesSupported;
  private int bleMtu;
  private int bleConnectionInterval;

  /**
   * @param address the reader's address (a BLE reader's MAC address), null when it has none
   * @param readerName the name the reader is shown under, null when it has none
   */
  public CardReaderInfo(CardReaderId cardReaderId, ConnectionType connectionType, String address,
      String readerName) {
    this.cardReaderId = cardReaderId;
    this.connectionType = connectionType;
    this.address = address;
    this.readerName = readerName;
  }

  public void setCallback(Callback callback) {
    this.callback = callback;
  }

  private void changed() {
    if (callback != null) {
      callback.onChange(this);
    }
  }

  public CardReaderId getCardReaderId() {
    return cardReaderId;
  }

  public ConnectionType getConnectionType() {
    return connectionType;
  }

  public String getAddress() {
    return address;
  }

  public String getReaderName() {
    return readerName;
  }

  public CardData.ReaderType getReaderType() {
    return readerType;
  }

  public void setReaderType(CardData.ReaderType readerType) {
    this.readerType = readerType;
    changed();
  }

  /** The type the reader's own library reports (it tells R12C from R12, T2B from T2), null until then. */
  public CrCardreaderType getLcrReaderType() {
    return lcrReaderType;
  }

  public void setLcrReaderType(CrCardreaderType lcrReaderType) {
    this.lcrReaderType = lcrReaderType;
    changed();
  }

  public boolean isWireless() {
    return connectionType == ConnectionType.BLE;
  }

  public boolean isAudio() {
    return connectionType == ConnectionType.AUDIO;
  }

  /** Chip readers: they take payments only over a secure session with the server. */
  public boolean isSmartReader() {
    switch (readerType) {
      case R6:
      case R12:
      case X2:
      case T2:
      case T3:
      case MCR:
        return true;
      default:
        return false;
    }
  }

  /** Readers that take contactless cards. */
  public boolean supportsTaps() {
    switch (readerType) {
      case R12:
      case X2:
      case T2:
      case T3:
      case MCR:
        return true;
      default:
        return false;
    }
  }

  /** Readers with a magnetic stripe head; an unidentified headset reader is a magstripe reader. */
  public boolean supportsSwipes() {
    switch (readerType) {
      case R4:
      case R41:
      case R42:
      case R6:
      case X2:
      case T2:
        return true;
      case R12:
      case T3:
      case MCR:
        return false;
      default:
        return isAudio();
    }
  }

  /** Readers that take inserted chip cards. */
  public boolean supportsDips() {
    return isSmartReader();
  }

  /** FeliCa (Japanese e-money) cards are read by the contactless readers provisioned for Japan. */
  public boolean supportsFelicaCards() {
    return supportsTaps() && tmsCountryCode == CountryCode.JP;
  }

  /** The country the reader's terminal management provisioned it for, null until it reports it. */
  public CountryCode getTmsCountryCode() {
    return tmsCountryCode;
  }

  public void setTmsCountryCode(CountryCode tmsCountryCode) {
    this.tmsCountryCode = tmsCountryCode;
    changed();
  }

  /** The readers whose terminal management reports the country they were provisioned for. */
  public boolean supportsTmsCountryCodeCheck() {
    return supportsFirmwareUpdateFromSquidImage();
  }

  /**
   * A reader that reports its TMS country may take payments only once it has reported one;
   * readers that report none always pass.
   */
  public boolean hasValidTmsCountryCode() {
    return !supportsTmsCountryCodeCheck() || tmsCountryCode != null;
  }

  public boolean hasBattery() {
    return readerType == CardData.ReaderType.R6 || readerType == CardData.ReaderType.R12;
  }

  /** The stand's readers take their firmware from the stand's own image. */
  public boolean supportsFirmwareUpdateFromSquidImage() {
    return readerType == CardData.ReaderType.X2 || readerType == CardData.ReaderType.T2
        || readerType == CardData.ReaderType.T3;
  }

  /** Headset readers: a failed swipe is most often a crooked one. */
  public boolean failedSwipesDefaultToSwipeStraight() {
    return isAudio();
  }

  /** Headset readers talk through the audio jack, which the screen reader also speaks on. */
  public boolean requiresTalkBackWarning() {
    return isAudio();
  }

  public boolean isConnected() {
    return connected;
  }

  public void setConnected(boolean connected) {
    this.connected = connected;
    changed();
  }

  public boolean isCardPresent() {
    return cardPresent;
  }

  public void setCardPresence(boolean cardPresent) {
    this.cardPresent = cardPresent;
    changed();
  }

  /** Whether the card must stay in the reader until the payment completes. */
  public boolean isCardPresenceRequired() {
    return cardPresenceRequired;
  }

  public void setCardPresenceRequired(boolean cardPresenceRequired) {
    this.cardPresenceRequired = cardPresenceRequired;
    changed();
  }

  public boolean isInPayment() {
    return inPayment;
  }

  /** Emits each time a payment starts or ends on this reader. */
  public Observable<Unit> getIsInPaymentChanged() {
    return inPaymentChanged;
  }

  /** A payment of the given amount (in cents) started on this reader. */
  public void setIsInPayment(long amountAuthorized) {
    inPayment = true;
    paymentAmountAuthorized = amountAuthorized;
    changed();
    inPaymentChanged.onNext(Unit.INSTANCE);
  }

  public void setNotInPayment() {
    inPayment = false;
    paymentAmountAuthorized = 0;
    changed();
    inPaymentChanged.onNext(Unit.INSTANCE);
  }

  public long getPaymentAmountAuthorized() {
    return paymentAmountAuthorized;
  }

  public void setPaymentAmountAuthorized(long paymentAmountAuthorized) {
    this.paymentAmountAuthorized = paymentAmountAuthorized;
    changed();
  }

  /**
   * Takes the values that a reader hosted in another process (Bran) reports of itself: the amount
   * authorized for the payment in progress, when it is given.
   */
  public void updateWithProto(ReaderProtos.CardReaderInfo cardReaderInfo) {
    if (cardReaderInfo.payment_amount_authorized != null) {
      setPaymentAmountAuthorized(cardReaderInfo.payment_amount_authorized);
    }
  }

  public boolean isFirmwareUpdateInProgress() {
    return firmwareUpdateInProgress;
  }

  public void setFirmwareUpdateInProgress(boolean firmwareUpdateInProgress) {
    this.firmwareUpdateInProgress = firmwareUpdateInProgress;
    changed();
  }

  public void setReaderRequiresFirmwareUpdate(boolean readerRequiresFirmwareUpdate) {
    this.readerRequiresFirmwareUpdate = readerRequiresFirmwareUpdate;
    changed();
  }

  public void setServerRequiresFirmwareUpdate(boolean serverRequiresFirmwareUpdate) {
    this.serverRequiresFirmwareUpdate = serverRequiresFirmwareUpdate;
    changed();
  }

  /** All updates were applied: nothing blocks the reader any more. */
  public void setFirmwareUpdatesComplete() {
    firmwareUpdateInProgress = false;
    readerRequiresFirmwareUpdate = false;
    serverRequiresFirmwareUpdate = false;
    changed();
  }

  /** The reader or the server requires an update before the reader may take payments. */
  public boolean isFirmwareUpdateBlocking() {
    return readerRequiresFirmwareUpdate || serverRequiresFirmwareUpdate;
  }

  /** A blocking update of an R12 holds the whole screen until it completes. */
  public boolean requiresBlockingFirmwareUpdateScreen() {
    return readerRequiresBlockingFirmwareUpdateScreen(readerType);
  }

  public static boolean readerRequiresBlockingFirmwareUpdateScreen(CardData.ReaderType readerType) {
    return readerType == CardData.ReaderType.R12;
  }

  public String getHardwareSerialNumber() {
    return hardwareSerialNumber;
  }

  public void setHardwareSerialNumber(String hardwareSerialNumber) {
    this.hardwareSerialNumber = hardwareSerialNumber;
    changed();
  }

  public String getFirmwareVersion() {
    return firmwareVersion;
  }

  public void setFirmwareVersion(String firmwareVersion) {
    this.firmwareVersion = firmwareVersion;
    changed();
  }

  /** The version the reader's payment firmware reports, as shown in the reader's details. */
  public String getPtsFwVersion() {
    return firmwareVersion;
  }

  /** The reader reported that it supports capabilities (its onCapabilitiesReceived answer). */
  public boolean isCapabilitiesSupported() {
    return capabilitiesSupported;
  }

  public void setCapabilitiesSupported(boolean capabilitiesSupported) {
    this.capabilitiesSupported = capabilitiesSupported;
    changed();
  }

  /** The reader reported its system info (serial number and firmware version). */
  public boolean isSystemInfoAcquired() {
    return hardwareSerialNumber != null && firmwareVersion != null;
  }

  public CrTamperStatus getTamperStatus() {
    return tamperStatus;
  }

  public void setTamperStatus(CrTamperStatus tamperStatus) {
    this.tamperStatus = tamperStatus;
    changed();
  }

  /** The tamper state the server (or the fallback strings) gave for a tampered reader. */
  public TamperState getV2TamperState() {
    return v2TamperState;
  }

  public void setV2TamperState(TamperState v2TamperState) {
    this.v2TamperState = v2TamperState;
    changed();
  }

  /** Why the server denied the reader's secure session, when it said; null otherwise. */
  public SecureSessionReadiness.NotReady getV2SecureSessionDeny() {
    return v2SecureSessionDeny;
  }

  public void setV2SecureSessionDeny(SecureSessionReadiness.NotReady v2SecureSessionDeny) {
    this.v2SecureSessionDeny = v2SecureSessionDeny;
    changed();
  }

  /** The result of the comms version check, once the reader reported it. */
  public CrCommsVersionResult getCommsStatus() {
    return commsStatus;
  }

  public void setCommsStatus(CrCommsVersionResult commsStatus) {
    this.commsStatus = commsStatus;
    changed();
  }

  public SecureSessionState getSecureSessionState() {
    return secureSessionState;
  }

  public void setSecureSessionState(SecureSessionState secureSessionState) {
    this.secureSessionState = secureSessionState;
    changed();
  }

  public boolean hasSecureSession() {
    return secureSessionState == SecureSessionState.VALID;
  }

  public CardReaderBatteryInfo getBatteryInfo() {
    return batteryInfo;
  }

  public void setBatteryInfo(CardReaderBatteryInfo batteryInfo) {
    this.batteryInfo = batteryInfo == null ? CardReaderBatteryInfo.EMPTY_INFO : batteryInfo;
    changed();
  }

  /** The battery's mode, null while the reader has not reported it. */
  public CrsBatteryMode getBatteryMode() {
    return batteryInfo.getBatteryMode();
  }

  /** The battery's charge in percent, 0 while the reader has not reported it. */
  public int getBatteryPercentage() {
    Integer percentage = batteryInfo.getPercentage();
    return percentage == null ? 0 : percentage;
  }

  /** A battery too low to take a payment: critically low and not on the charger. */
  public boolean isBatteryDead() {
    if (!hasBattery()) return false;
    CrsBatteryMode mode = batteryInfo.getBatteryMode();
    if (mode == CrsBatteryMode.CRS_BATTERY_MODE_CHARGING) return false;
    return mode == CrsBatteryMode.CRS_BATTERY_MODE_LOW_CRITICAL
        || Boolean.TRUE.equals(batteryInfo.isCritical());
  }

  public int getChargeCycleCount() {
    return chargeCycleCount;
  }

  public void setChargeCycleCount(int chargeCycleCount) {
    this.chargeCycleCount = chargeCycleCount;
    changed();
  }

  public int getBleMtu() {
    return bleMtu;
  }

  void setBleMtu(int bleMtu) {
    this.bleMtu = bleMtu;
    changed();
  }

  public int getBleConnectionInterval() {
    return bleConnectionInterval;
  }

  void setBleConnectionInterval(int bleConnectionInterval) {
    this.bleConnectionInterval = bleConnectionInterval;
    changed();
  }

  @Override public String toString() {
    return "CardReaderInfo{id=" + cardReaderId + ", " + connectionType + ", " + readerType
        + ", address=" + address + ", name=" + readerName + ", connected=" + connected
        + ", inPayment=" + inPayment + ", secureSession=" + secureSessionState + "}";
  }
}
