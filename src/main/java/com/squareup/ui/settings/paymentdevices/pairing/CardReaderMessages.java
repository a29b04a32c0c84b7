/*
 * Turns reader types, reader states and wireless connection names into user-facing strings for the
 * payment-device settings and pairing screens. Most methods map an enum value to a string resource
 * through the injected Res. A value with no case falls out of the switch and reaches a throw.
 * Messages that show a serial use phrase templates filled with a name and a serial_number key,
 * where the serial is cut from a connection name by LastFourDigits. Only the R12 type has names
 * and failure text for pairing progress.
 */
package com.squareup.ui.settings.paymentdevices.pairing;

import com.squareup.cardreader.WirelessConnection;
import com.squareup.protos.client.bills.CardData;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.settings.paymentdevices.ReaderState;
import com.squareup.util.Res;

import javax.inject.Inject;

public class CardReaderMessages {
  private final Res res;

  @Inject
  public CardReaderMessages(Res res) {
    this.res = res;
  }

  /**
   * Picks the row label for a reader in the device list. For R12 a stored nickname wins over the
   * default name. When the last four serial characters are known, both are merged into the row
   * template: e.g. no nickname and last4 "1A2B" gives the default name filled in with serial
   * "1A2B".
   */
  public CharSequence getCardReaderRowName(ReaderState state) {
    switch (state.getReaderType()) {
      case R12:
        String rowName = state.nickname == null ? res.getString(R.string.square_reader_contactless_chip)
            : state.nickname;
        return state.serialNumberLast4 == null ? rowName
            : getNameSerialNumMessage(rowName, state.serialNumberLast4, R.string.pairing_list_row_text);
      case R4:
      case O1:
      case UNENCRYPTED:
      case ENCRYPTED_KEYED:
      case KEYED:
      case UNKNOWN:
        return res.getString(R.string.square_reader_magstripe);
      case R6:
        return res.getString(R.string.square_reader_chip);
      case T2:
        return "T2";
    }

    // Reached only for types without a case above, since every listed case returns.
    throw new UnsupportedOperationException("Unknown ReaderType: " + state.getReaderType());
  }

  public String getDefaultCardReaderName(CardData.ReaderType readerType) {
    switch (readerType) {
      case R12:
        return res.getString(R.string.square_reader_bluetooth);
      case R4:
      case O1:
      case UNENCRYPTED:
      case UNKNOWN:
        return res.getString(R.string.square_reader_magstripe);
      case R6:
        return res.getString(R.string.square_reader_chip);
      case T2:
        return "T2";
    }

    throw new UnsupportedOperationException("Unknown ReaderType: " + readerType);
  }

  /**
   * Maps the state's level, not the state itself, to a status text; a level with no case throws
   * with the whole state in the message.
   */
  public CharSequence getCardReaderStatusDescription(ReaderState.Type readerState) {
    switch (readerState.level) {
      case READER_CONNECTING:
        return res.getString(R.string.reader_detail_status_connecting_value);
      case READER_READY:
        return res.getString(R.string.reader_detail_status_ready_value);
      case READER_UPDATING:
        return res.getString(R.string.reader_detail_status_updating_value);
      case READER_PERMISSION_MISSING:
        return res.getString(R.string.reader_detail_status_permission_needed);
      case READER_FAILED:
        return res.getString(R.string.reader_detail_status_failed_value);
      case READER_DISCONNECTED:
        return res.getString(R.string.reader_detail_status_unavailable_value);
    }
    throw new UnsupportedOperationException("Unknown card reader state: " + readerState);
  }

  public CharSequence getAcceptedPaymentTypes(CardData.ReaderType readerType) {
    switch (readerType) {
      case R12:
        return res.getString(R.string.reader_detail_accepts_r12_value);
      case R4:
      case O1:
      case UNKNOWN:
      case UNENCRYPTED:
        return res.getString(R.string.reader_detail_accepts_legacy);
      case R6:
        return res.getString(R.string.reader_detail_accepts_r6_value);
      case T2:
        return "T2";
    }
    throw new UnsupportedOperationException("Unknown reader type: " + readerType);
  }

  /**
   * Every listed type except R12 and T2 reports the headset connection; T2 gets a literal label
   * instead of a resource.
   */
  public CharSequence getCardReaderConnectionType(CardData.ReaderType readerType) {
    switch (readerType) {
      case R12:
        return res.getString(R.string.reader_detail_connection_bluetooth);
      case R4:
      case R6:
      case O1:
      case UNKNOWN:
      case UNENCRYPTED:
        return res.getString(R.string.reader_detail_connection_headset);
      case T2:
        return "Built-in";
    }
    throw new UnsupportedOperationException("Unknown reader type: " + readerType);
  }

  public String getScanResultRowTitle(WirelessConnection wirelessConnection, String name) {
    return getNameSerialNumMessage(name, wirelessConnection, R.string.pairing_list_row_text);
  }

  /**
   * Uses the reader type only to choose the name, so any type other than R12 throws from
   * getNameString before the template is filled.
   */
  public String getProgressTitle(CardData.ReaderType readerType, WirelessConnection wirelessConnection) {
    String nameString = getNameString(readerType);
    return getNameSerialNumMessage(nameString, wirelessConnection, R.string.pairing_progress_title);
  }

  /**
   * Always names the reader with the contactless-and-chip resource, whatever the connection is.
   */
  public String getAlreadyBondedMessage(WirelessConnection wirelessConnection) {
    String nameString = res.getString(R.string.smart_reader_contactless_and_chip_name);
    return getNameSerialNumMessage(
        nameString, wirelessConnection, R.string.ble_pairing_already_bonded_message);
  }

  /**
   * getNameString is called before the switch, so a non-R12 type already throws there, with the
   * same message as the throw below.
   */
  public String getPairingFailureMessage(CardData.ReaderType readerType,
      WirelessConnection wirelessConnection) {
    String nameString = getNameString(readerType);
    switch (readerType) {
      case R12:
        return getNameSerialNumMessage(nameString, wirelessConnection, R.string.ble_pairing_failed_message);
    }
    throw new IllegalStateException("Unknown reader type: " + readerType);
  }


  public String getConfirmationTitle(WirelessConnection wirelessConnection, String name) {
    return getNameSerialNumMessage(name, wirelessConnection, R.string.pairing_confirmation_title);
  }

  /**
   * Here the serial is cut from the passed name itself, not from a connection name.
   */
  public String getConfirmationContent(String name) {
    return res.phrase(R.string.pairing_confirmation_message)
        .put("serial_number", LastFourDigits.getLastDigitsAsSerialNumber(name))
        .format()
        .toString();
  }

  /**
   * Takes the serial from the connection's name: e.g. a name ending in "-4F2A" yields "4F2A". The
   * connection must not be null, since getName is called on it.
   */
  private String getNameSerialNumMessage(String name, WirelessConnection wirelessConnection,
      int message) {
    String lastFour = LastFourDigits.getLastDigitsAsSerialNumber(wirelessConnection.getName());
    return getNameSerialNumMessage(name, lastFour, message);
  }

  /**
   * A null name or serial is replaced with an empty string, so the template still formats with
   * both keys set.
   */
  private String getNameSerialNumMessage(String name, String serialNumber, int message) {
    name = name == null ? "" : name;
    serialNumber = serialNumber == null ? "" : serialNumber;
    return res.phrase(message)
        .put("name", name)
        .put("serial_number", serialNumber)
        .format()
        .toString();
  }

  private String getNameString(CardData.ReaderType readerType) {
    switch (readerType) {
      case R12:
        int messageId = R.string.smart_reader_contactless_and_chip_name;
        return res.getString(messageId);
    }
    throw new IllegalStateException("Unknown reader type: " + readerType);
  }
}
