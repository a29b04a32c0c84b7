/*
 * Describes one reader BLE connection state transition as an event on the READER event stream.
 * Callers fill a Builder through chained setters and then call build(), which hands the builder to
 * the constructor. The constructor copies each value into a public final field and passes the
 * event name to EventStreamEvent. Most values are boxed types that stay null when their setter is
 * never called. A few setters convert their argument on the way in, such as the event name enum to
 * its value string and the reason enum to its name.
 */
package com.squareup.ui.settings.paymentdevices.pairing;

import com.squareup.analytics.ReaderEventName;
import com.squareup.cardreader.CardReaderBatteryInfo;
import com.squareup.cardreader.CardReaderId;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.ble.BleConnectType;
import com.squareup.cardreader.ble.NoReconnectReason;
import com.squareup.eventstream.v1.EventStream;
import com.squareup.eventstream.v1.EventStreamEvent;
import com.squareup.internet.InternetConnection;
import com.squareup.log.RssiLoggingHelper;
import com.squareup.ui.settings.paymentdevices.ReaderState;

/**
 * Reader event stream event describing a BLE connection state transition.
 */
public class BleConnectionStateTransitionEvent extends EventStreamEvent {
  /**
   * These public final fields are the event's payload; they are fixed at construction and mirror
   * the builder field of the same name.
   */
  public final String readerEventName;
  public final String readerName;
  public final String macAddress;
  /**
   * Holds only the numeric id taken from CardReaderId, or null when none was set.
   */
  public final Integer cardReaderId;
  public final String currentBleState;
  public final String previousBleState;
  public final String receivedBleAction;
  public final String unlocalizedDescription;
  /**
   * These five fields are set together from one statistics object through Builder.rssiStatistics.
   */
  public final Integer rssiMin;
  public final Integer rssiMax;
  public final Double rssiMean;
  public final Double rssiVariance;
  public final Double rssiStdDev;
  public final String rssiSamples;
  public final String hoursMinutesAndSecondsSinceLastLCRCommunicationString;
  /**
   * This field is a primitive, so when it is unset it reads as 0 rather than null, unlike the
   * other elapsed-time fields.
   */
  public final long secondsSinceLastLCRCommunication;
  public final Long secondsSinceLastSuccessfulConnection;
  public final Long secondsSinceLastConnectionAttempt;
  public final ReaderState.Type readerState;
  public final CardReaderBatteryInfo batteryInfo;
  public final CardReaderInfo.BleConnectionRate bleRate;
  public final String firmwareVersion;
  public final String hardwareSerialNumber;
  public final BleConnectType bleConnectType;
  /**
   * Stored exactly as the caller passed it; nothing here takes the current device out of the
   * count.
   */
  public final Integer bondedDevicesCountExcludingCurrent;
  public final Integer connectedDevicesCountExcludingCurrent;
  public final InternetConnection internetConnection;
  public final String additionalContext;

  /**
   * The connection attempt and disconnect details below are optional like the rest and stay null
   * unless their setters are called.
   */
  public final Integer connectionAttemptNumber;
  public final Integer disconnectStatus;
  public final String connectionError;
  public final Boolean disconnectRequestedBeforeDisconnection;
  public final Boolean errorBeforeConnection;
  public final Boolean bluetoothEnabled;
  public final Boolean willReconnect;
  public final String noReconnectReason;

  public BleConnectionStateTransitionEvent(Builder builder) {
    // The event name string is also the stream event's name, so an event built without
    // readerEventName(...) passes null here.
    super(EventStream.Name.READER, builder.readerEventName);

    this.readerEventName = builder.readerEventName;
    this.readerName = builder.readerName;
    this.macAddress = builder.macAddress;
    // CardReaderId is optional; a null id leaves the field null instead of being dereferenced.
    this.cardReaderId = builder.cardReaderId != null ? builder.cardReaderId.id : null;
    this.currentBleState = builder.currentBleState;
    this.previousBleState = builder.previousBleState;
    this.receivedBleAction = builder.receivedBleAction;
    this.unlocalizedDescription = builder.unlocalizedDescription;
    this.rssiMin = builder.rssiMin;
    this.rssiMax = builder.rssiMax;
    this.rssiMean = builder.rssiMean;
    this.rssiVariance = builder.rssiVariance;
    this.rssiStdDev = builder.rssiStdDev;
    this.rssiSamples = builder.rssiSamples;
    this.hoursMinutesAndSecondsSinceLastLCRCommunicationString =
        builder.hoursMinutesAndSecondsSinceLastLCRCommunicationString;
    this.secondsSinceLastLCRCommunication = builder.secondsSinceLastLCRCommunication;
    this.secondsSinceLastSuccessfulConnection = builder.secondsSinceLastSuccessfulConnection;
    this.secondsSinceLastConnectionAttempt = builder.secondsSinceLastConnectionAttempt;
    this.readerState = builder.readerState;
    this.batteryInfo = builder.batteryInfo;
    this.bleRate = builder.bleRate;
    this.firmwareVersion = builder.firmwareVersion;
    this.hardwareSerialNumber = builder.hardwareSerialNumber;
    this.bleConnectType = builder.bleConnectType;
    this.bondedDevicesCountExcludingCurrent = builder.bondedDevicesCountExcludingCurrent;
    this.connectedDevicesCountExcludingCurrent = builder.connectedDevicesCountExcludingCurrent;
    this.internetConnection = builder.internetConnection;
    this.additionalContext = builder.additionalContext;

    this.connectionAttemptNumber = builder.connectionAttemptNumber;
    this.disconnectStatus = builder.disconnectStatus;
    this.connectionError = builder.connectionError;
    this.disconnectRequestedBeforeDisconnection = builder.disconnectRequestedBeforeDisconnection;
    this.errorBeforeConnection = builder.errorBeforeConnection;
    this.bluetoothEnabled = builder.bluetoothEnabled;
    this.willReconnect = builder.willReconnect;
    this.noReconnectReason = builder.noReconnectReason;
  }

  /**
   * The builder is mutable and build() does not reset it, so one builder can produce several
   * events that share its current values.
   */
  public static class Builder {
    private String readerEventName;
    private String readerName;
    private String macAddress;
    private CardReaderId cardReaderId;
    private String currentBleState;
    private String previousBleState;
    private String receivedBleAction;
    private String unlocalizedDescription;
    private Integer rssiMin;
    private Integer rssiMax;
    private Double rssiMean;
    private Double rssiVariance;
    private Double rssiStdDev;
    private String rssiSamples;
    private String hoursMinutesAndSecondsSinceLastLCRCommunicationString;
    private long secondsSinceLastLCRCommunication;
    private Long secondsSinceLastSuccessfulConnection;
    private Long secondsSinceLastConnectionAttempt;
    private ReaderState.Type readerState;
    private CardReaderBatteryInfo batteryInfo;
    private CardReaderInfo.BleConnectionRate bleRate;
    private String firmwareVersion;
    private String hardwareSerialNumber;
    private BleConnectType bleConnectType;
    private Integer bondedDevicesCountExcludingCurrent;
    private Integer connectedDevicesCountExcludingCurrent;
    public InternetConnection internetConnection;
    private String additionalContext;

    private Integer connectionAttemptNumber;
    private Integer disconnectStatus;
    private String connectionError;
    private Boolean disconnectRequestedBeforeDisconnection;
    private Boolean errorBeforeConnection;
    private Boolean bluetoothEnabled;
    private Boolean willReconnect;
    private String noReconnectReason;

    /**
     * Stores the enum's value string rather than the enum; a null argument throws
     * NullPointerException.
     */
    public Builder readerEventName(ReaderEventName readerEventName) {
      this.readerEventName = readerEventName.value;
      return this;
    }

    public Builder readerName(String readerName) {
      this.readerName = readerName;
      return this;
    }

    public Builder macAddress(String macAddress) {
      this.macAddress = macAddress;
      return this;
    }

    public Builder cardReaderId(CardReaderId cardReaderId) {
      this.cardReaderId = cardReaderId;
      return this;
    }

    public Builder currentBleState(String currentBleState) {
      this.currentBleState = currentBleState;
      return this;
    }

    public Builder previousBleState(String previousBleState) {
      this.previousBleState = previousBleState;
      return this;
    }

    public Builder receivedBleAction(String receivedBleAction) {
      this.receivedBleAction = receivedBleAction;
      return this;
    }

    public Builder unlocalizedDescription(String unlocalizedDescription) {
      this.unlocalizedDescription = unlocalizedDescription;
      return this;
    }

    /**
     * Sets min, max, mean, variance and standard deviation in one call; the builder has no
     * separate setter for any of them.
     */
    public Builder rssiStatistics(RssiLoggingHelper.RssiMeasurementStatistics rssiStatistics) {
      this.rssiMin = rssiStatistics.getMin();
      this.rssiMax = rssiStatistics.getMax();
      this.rssiMean = rssiStatistics.getMean();
      this.rssiVariance = rssiStatistics.getVariance();
      this.rssiStdDev = rssiStatistics.getStdDev();
      return this;
    }

    public Builder rssiSamples(String rssiSamples) {
      this.rssiSamples = rssiSamples;
      return this;
    }

    /**
     * Only the text form is stored here; the numeric secondsSinceLastLCRCommunication has to be
     * set separately and is not derived from it.
     */
    public Builder hoursMinutesAndSecondsSinceLastLCRCommunicationString(
        String hoursMinutesAndSecondsSinceLastLCRCommunication) {
      this.hoursMinutesAndSecondsSinceLastLCRCommunicationString =
          hoursMinutesAndSecondsSinceLastLCRCommunication;
      return this;
    }

    public Builder secondsSinceLastLCRCommunication(long secondsSinceLastLCRCommunication) {
      this.secondsSinceLastLCRCommunication = secondsSinceLastLCRCommunication;
      return this;
    }

    /**
     * Accepts a boxed Long, so null can be passed through. By contrast,
     * secondsSinceLastConnectionAttempt takes a primitive and is non-null once set.
     */
    public Builder secondsSinceLastSuccessfulConnection(
        Long secondsSinceLastSuccessfulConnection) {
      this.secondsSinceLastSuccessfulConnection = secondsSinceLastSuccessfulConnection;
      return this;
    }

    public Builder secondsSinceLastConnectionAttempt(long secondsSinceLastConnectionAttempt) {
      this.secondsSinceLastConnectionAttempt = secondsSinceLastConnectionAttempt;
      return this;
    }

    public Builder readerState(ReaderState.Type readerState) {
      this.readerState = readerState;
      return this;
    }

    /**
     * Can be called anywhere in the chain; setters called afterwards on the same builder do not
     * change an event already built.
     */
    public BleConnectionStateTransitionEvent build() {
      return new BleConnectionStateTransitionEvent(this);
    }

    public Builder batteryInfo(CardReaderBatteryInfo batteryInfo) {
      this.batteryInfo = batteryInfo;
      return this;
    }

    /**
     * Stored under the shorter field name bleRate.
     */
    public Builder bleRate(CardReaderInfo.BleConnectionRate bleConnectionRate) {
      this.bleRate = bleConnectionRate;
      return this;
    }

    public Builder firmwareVersion(String firmwareVersion) {
      this.firmwareVersion = firmwareVersion;
      return this;
    }

    public Builder hardwareSerialNumber(String hardwareSerialNumber) {
      this.hardwareSerialNumber = hardwareSerialNumber;
      return this;
    }

    public Builder bleConnectType(BleConnectType bleConnectType) {
      this.bleConnectType = bleConnectType;
      return this;
    }

    /**
     * The method names drop the ExcludingCurrent suffix; the int is boxed, so the field is
     * non-null only after this call.
     */
    public Builder bondedDevicesCount(int bondedDevicesCountExcludingCurrent) {
      this.bondedDevicesCountExcludingCurrent = bondedDevicesCountExcludingCurrent;
      return this;
    }

    public Builder connectedDevicesCount(int connectedDevicesCountExcludingCurrent) {
      this.connectedDevicesCountExcludingCurrent = connectedDevicesCountExcludingCurrent;
      return this;
    }

    public Builder internetConnection(InternetConnection internetConnection) {
      this.internetConnection = internetConnection;
      return this;
    }

    public Builder additionalContext(String additionalContext) {
      this.additionalContext = additionalContext;
      return this;
    }

    public Builder connectionAttemptNumber(Integer connectionAttemptNumber) {
      this.connectionAttemptNumber = connectionAttemptNumber;
      return this;
    }

    public Builder disconnectStatus(Integer disconnectStatus) {
      this.disconnectStatus = disconnectStatus;
      return this;
    }

    public Builder connectionError(String connectionError) {
      this.connectionError = connectionError;
      return this;
    }

    /**
     * These boolean setters box into Boolean fields, so a flag that is never set stays null and
     * can be told apart from false.
     */
    public Builder errorBeforeConnection(boolean errorBeforeConnection) {
      this.errorBeforeConnection = errorBeforeConnection;
      return this;
    }

    public Builder disconnectRequestedBeforeDisconnection(boolean disconnectRequestedBeforeDisconnection) {
      this.disconnectRequestedBeforeDisconnection = disconnectRequestedBeforeDisconnection;
      return this;
    }

    public Builder bluetoothEnabled(boolean bluetoothEnabled) {
      this.bluetoothEnabled = bluetoothEnabled;
      return this;
    }

    public Builder willReconnect(boolean willReconnect) {
      this.willReconnect = willReconnect;
      return this;
    }

    /**
     * Keeps the enum constant's name() string; a null reason throws NullPointerException, so leave
     * the call out when there is no reason.
     */
    public Builder noReconnectReason(NoReconnectReason noReconnectReason) {
      this.noReconnectReason = noReconnectReason.name();
      return this;
    }
  }
}
