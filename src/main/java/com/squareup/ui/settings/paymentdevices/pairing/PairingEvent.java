/*
 * Describes one reader pairing attempt for analytics under the READER event stream. A Builder
 * collects the event name, serial tail, address, connection and reader type, and an error text,
 * from either a CardReaderInfo or a WirelessConnection. build copies these into the event's final
 * fields. logAnalytics writes the event's toString to the debug log and then sends it through
 * Analytics.
 */
package com.squareup.ui.settings.paymentdevices.pairing;

import android.bluetooth.BluetoothDevice;

import com.squareup.analytics.Analytics;
import com.squareup.analytics.ReaderEventName;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.WirelessConnection;
import com.squareup.dipper.events.BleErrorType;
import com.squareup.eventstream.v1.EventStream;
import com.squareup.eventstream.v1.EventStreamEvent;
import com.squareup.protos.client.bills.CardData;

import shadow.timber.log.Timber;

/**
 * An event indicating the details of a pairing attempt.
 */
public class PairingEvent extends EventStreamEvent {
  public final String error;
  public final CardData.ReaderType readerType;
  public final boolean lookingToPair;
  public final String hardwareSerialNumberLast4;
  public final String name;
  public final String firmwareVersion;
  public final String macAddress;
  public final CardReaderInfo.ConnectionType connectionType;

  public PairingEvent(Builder builder) {
    // The event name given to the superclass is the builder's name, which stays null unless a
    // ReaderEventName was given.
    super(EventStream.Name.READER, builder.name);
    this.name = builder.name;
    this.readerType = builder.readerType;
    this.lookingToPair = builder.lookingToPair;
    this.hardwareSerialNumberLast4 = builder.hardwareSerialNumberLast4;
    this.firmwareVersion = builder.firmwareVersion;
    this.macAddress = builder.macAddress;
    this.connectionType = builder.connectionType;
    this.error = builder.error;
  }

  @Override public String toString() {
    // Error, reader type and connection type never print as "null"; the name, serial tail and
    // address are appended as they are. The result reads "<type> <connection> <stream>: <name>;
    // <error>; <last4>, <address>", with the error part dropped when absent.
    final String hr_errorString = (error == null) ? "" : error + "; ";
    final String readerTypeName = (readerType == null) ? "UNKNOWN" : readerType.toString();
    final String connectionTypeName =
        (connectionType == null) ? "UNKNOWN" : connectionType.toString();

    return readerTypeName + " "
        + connectionTypeName + " "
        + EventStream.Name.READER + ": "
        + name + "; "
        + hr_errorString
        + hardwareSerialNumberLast4
        + ", " + macAddress;
  }

  /**
   * Starts a builder with its event name set from the given value; a null value leaves the name
   * null.
   */
  public static Builder eventBuilder(ReaderEventName readerEventName) {
    return new Builder().readerEventName(readerEventName);
  }

  public static void logAnalytics(PairingEvent pairingEvent, Analytics analytics) {
    Timber.d("To EventStream: %s", pairingEvent);
    analytics.logEvent(pairingEvent);
  }

  public static class Builder {
    public String name;
    public CardData.ReaderType readerType;
    public boolean lookingToPair;
    public String hardwareSerialNumberLast4;
    public String firmwareVersion;
    public String macAddress;
    public CardReaderInfo.ConnectionType connectionType;
    public String error;

    /**
     * readerEventName(null) changes nothing, so name starts null; lookingToPair starts false.
     */
    public Builder() {
      readerEventName(null);
      lookingToPair(false);
    }

    /**
     * A null value is ignored, so it never clears a name that was set earlier.
     */
    public Builder readerEventName(ReaderEventName readerEventName) {
      if (readerEventName != null) {
        this.name = readerEventName.value;
      }

      return this;
    }

    /**
     * Null input leaves every field unchanged. Fields set here are overwritten by a later
     * forWirelessConnection, except firmwareVersion, which only this method sets.
     */
    public Builder forCardReaderInfo(CardReaderInfo cardReaderInfo) {
      if (cardReaderInfo != null) {
        hardwareSerialNumberLast4 =
            LastFourDigits.getLastDigitsAsSerialNumber(cardReaderInfo.getReaderName());
        firmwareVersion = cardReaderInfo.getFirmwareVersion();
        macAddress = cardReaderInfo.getAddress();
        connectionType = cardReaderInfo.getConnectionType();
        readerType = cardReaderInfo.getReaderType();
      }
      return this;
    }

    public Builder forWirelessConnection(WirelessConnection wirelessConnection) {
      if (wirelessConnection != null) {
        hardwareSerialNumberLast4 =
            LastFourDigits.getLastDigitsAsSerialNumber(wirelessConnection.getName());
        macAddress = wirelessConnection.getAddress();

        int bluetoothDeviceType = wirelessConnection.getType();
        // LE and dual-mode devices are recorded as BLE R12 readers. Classic, unknown and any other
        // type value record UNKNOWN for both and are logged.
        switch (bluetoothDeviceType) {
          case BluetoothDevice.DEVICE_TYPE_LE:
          case BluetoothDevice.DEVICE_TYPE_DUAL:
            connectionType = CardReaderInfo.ConnectionType.BLE;
            readerType = CardData.ReaderType.R12;
            break;
          case BluetoothDevice.DEVICE_TYPE_CLASSIC:
          case BluetoothDevice.DEVICE_TYPE_UNKNOWN:
          default:
            connectionType = CardReaderInfo.ConnectionType.UNKNOWN;
            readerType = CardData.ReaderType.UNKNOWN;
            Timber.d("Unknown BluetoothDevice type: %s", wirelessConnection.getType());
        }
      }
      return this;
    }

    public Builder lookingToPair(boolean lookingToPair) {
      this.lookingToPair = lookingToPair;
      return this;
    }

    /**
     * Null keeps any earlier error; a value without a case in errorToString throws AssertionError.
     */
    public Builder errorType(BleErrorType bleErrorType) {
      if (bleErrorType != null) {
        error = errorToString(bleErrorType);
      }
      return this;
    }

    private static String errorToString(BleErrorType error) {
      switch (error) {
        case UNKNOWN_ERROR_TYPE:
          return "Unknown error";
        case TIMEOUT:
          return "Device timeout while trying to connect to reader";
        case UNABLE_TO_CREATE_BOND:
          return "Failed to bond";
        case TOO_MANY_RECONNECT_ATTEMPTS:
          return "Too many reconnection attempts";
        case OLD_SERVICE_CACHED:
          return "Old services cached";
        case SERVICE_VERSION_INCOMPATIBLE:
          return "Service version incompatible; Application update required.";
        default:
          throw new AssertionError("Unknown error type unexpected! "
              + error);
      }
    }

    public PairingEvent build() {
      return new PairingEvent(this);
    }
  }
}
