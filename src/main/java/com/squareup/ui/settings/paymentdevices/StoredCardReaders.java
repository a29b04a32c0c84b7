/*
 * Keeps the stored reader map in one rx preference and exposes it as a snapshot through
 * getSavedCardReaders and as a stream through savedCardReaders. Each mutator follows the same
 * steps. It reads the current map with get, looks up the entry for the address, and builds a new
 * SavedCardReader with its builder. It then puts that entry into the map from
 * Preferences.toMutableMap and writes the whole map back with set, which is what gives subscribers
 * an update. Nicknames and last-four digits are read from the stored entry first, so a known
 * reader that connects again keeps what the user already saw.
 */
package com.squareup.ui.settings.paymentdevices;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.SavedCardReader;
import com.squareup.cardreader.WirelessConnection;
import com.squareup.protos.client.bills.CardData;
import com.squareup.settings.Preferences;
import com.squareup.ui.settings.paymentdevices.pairing.CardReaderMessages;
import com.squareup.ui.settings.paymentdevices.pairing.LastFourDigits;
import com.squareup.util.Objects;
import com.squareup.util.Preconditions;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.Map;

import javax.inject.Inject;

/**
 * Persists the card readers known to this device, keyed by MAC address.
 */
public class StoredCardReaders {

  /**
   * Emits through the preference's observable, so a subscriber here sees each set made by the
   * methods below.
   */
  Observable<Map<String, SavedCardReader>> savedCardReaders() {
    return savedCardReader.asObservable();
  }

  private final CardReaderMessages cardReaderMessages;

  /**
   * All reads go through get, and every write replaces the whole map with set rather than editing
   * an entry in place.
   */
  private final Preference<Map<String, SavedCardReader>> savedCardReader;

  @Inject public StoredCardReaders(
      CardReaderMessages cardReaderMessages,
      Preference<Map<String, SavedCardReader>> savedCardReader
  ) {
    this.cardReaderMessages = cardReaderMessages;
    this.savedCardReader = savedCardReader;
  }

  public Map<String, SavedCardReader> getSavedCardReaders() {
    return savedCardReader.get();
  }

  /**
   * Forgets every reader at once, nicknames included, so a reader stored again later gets the
   * default name from lookupNickname.
   */
  public void clear() {
    savedCardReader.set(Collections.emptyMap());
  }

  /**
   * Adds a row for the wireless reader.
   *
   * Do nothing if the reader MAC address is already recorded.
   */
  void addOrUpdateStoredWirelessReader(WirelessConnection wirelessConnection) {
    // The name and last four are computed before the lookup but used only for a new entry. An
    // address already in the map returns early, so its nickname, firmware and success time stay as
    // they were.
    boolean isBlueToothClassic = wirelessConnection.getType() == 1;
    String name = cardReaderMessages.getDefaultCardReaderName(CardData.ReaderType.R12);
    String serialNumber = LastFourDigits.getLastDigitsAsSerialNumber(wirelessConnection.getName());
    String address = wirelessConnection.getAddress();
    SavedCardReader knownReader = savedCardReader.get().get(address);
    if (knownReader != null) {
      return;
    }
    // A new entry carries only name, last four, address and the classic flag; firmware and
    // hardware serial are filled later by the update methods or addOrUpdateStoredReader.
    SavedCardReader newKnownReader = new SavedCardReader.Builder()
        .name(name)
        .serialNumberLast4(serialNumber)
        .macAddress(address)
        .isBluetoothClassic(isBlueToothClassic)
        .build();
    Map<String, SavedCardReader> copy = Preferences.toMutableMap(savedCardReader);
    copy.put(address, newKnownReader);
    savedCardReader.set(copy);
  }

  /**
   * Only changes readers already stored. An unknown address returns without writing, so calling
   * this before either add method records nothing.
   */
  void updateLastConnectionSuccess(String address, long lastConnectionSuccessUtcMillis) {
    SavedCardReader knownReader = savedCardReader.get().get(address);
    if (knownReader == null) {
      return;
    }
    knownReader = knownReader.buildUpon()
        .lastConnectionSuccessUtcMillis(lastConnectionSuccessUtcMillis)
        .build();
    Map<String, SavedCardReader> copy = Preferences.toMutableMap(savedCardReader);
    copy.put(address, knownReader);
    savedCardReader.set(copy);
  }

  void updateFirmwareVersionIfDifferent(String address, String firmwareVersion) {
    SavedCardReader knownReader = savedCardReader.get().get(address);
    if (knownReader == null) {
      return;
    }
    // Writes only when the new version is non-null and differs. For example, stored "1.0" with new
    // "1.0" or null leaves the map alone, while "1.1" replaces it, so reconnects do not cause
    // needless emissions.
    if (!Objects.eq(knownReader.firmwareVersion, firmwareVersion) && firmwareVersion != null) {
      knownReader = knownReader.buildUpon().firmwareVersion(firmwareVersion).build();
      Map<String, SavedCardReader> copy = Preferences.toMutableMap(savedCardReader);
      copy.put(address, knownReader);
      savedCardReader.set(copy);
    }
  }

  void updateHardwareSerialNumberIfNull(String address, String hardwareSerialNumber) {
    SavedCardReader knownReader = savedCardReader.get().get(address);
    if (knownReader == null) {
      return;
    }
    // Fills the serial only while none is stored; once a non-null value exists this method never
    // overwrites it, unlike addOrUpdateStoredReader, which sets it on every call.
    if (knownReader.hardwareSerialNumber == null) {
      knownReader = knownReader.buildUpon().hardwareSerialNumber(hardwareSerialNumber).build();
      Map<String, SavedCardReader> copy = Preferences.toMutableMap(savedCardReader);
      copy.put(address, knownReader);
      savedCardReader.set(copy);
    }
  }

  /**
   * Adds or updates a row for the stored reader.
   *
   * Note: This will preserve the existing nickname.
   */
  void addOrUpdateStoredReader(CardReaderInfo cardReaderInfo) {
    // Both lookups prefer the stored entry, so an existing nickname and last four survive. Only a
    // new address gets the default name for its reader type and digits taken from the reader name.
    String name = lookupNickname(cardReaderInfo.getAddress(), cardReaderInfo.getReaderType());
    String serialNumber = lookupSerialNumberLast4(cardReaderInfo);
    String address = cardReaderInfo.getAddress();
    String hardwareSerialNumber = cardReaderInfo.getHardwareSerialNumber();

    // A null address is rejected with IllegalArgumentException before anything is written, because
    // the map has no key to store it under.
    if (address == null) {
      throw new IllegalArgumentException("Can't store a connected audio reader");
    }
    SavedCardReader knownReader = savedCardReader.get().get(address);

    SavedCardReader.Builder knownReaderBuilder;
    // An existing entry is rebuilt from itself, so fields not set below, such as
    // lastConnectionSuccessUtcMillis, carry over; a new entry needs its MAC address set here.
    if (knownReader != null) {
      knownReaderBuilder = knownReader.buildUpon();
    } else {
      knownReaderBuilder = new SavedCardReader.Builder();
      knownReaderBuilder.macAddress(address);
    }
    // A null firmware version keeps whatever was stored instead of erasing it.
    if (cardReaderInfo.getFirmwareVersion() != null) {
      knownReaderBuilder.firmwareVersion(cardReaderInfo.getFirmwareVersion());
    }
    // Unlike firmware, the hardware serial is set unconditionally, so a null from the reader
    // replaces a stored value; the classic flag is always false on this path.
    knownReader = knownReaderBuilder
        .name(name)
        .serialNumberLast4(serialNumber)
        .isBluetoothClassic(false)
        .hardwareSerialNumber(hardwareSerialNumber)
        .build();
    Map<String, SavedCardReader> copy = Preferences.toMutableMap(savedCardReader);
    copy.put(address, knownReader);
    savedCardReader.set(copy);
  }

  /**
   * Updates the name for the given MAC Address.
   *
   * @return true if the name was changed, false otherwise.
   */
  boolean updateStoredReaderName(String address,
      String name) {
    Map<String, SavedCardReader> copy = Preferences.toMutableMap(savedCardReader);
    // The address is expected to be stored already, unlike the update methods above, which return
    // quietly on an unknown address.
    SavedCardReader knownReader = Preconditions.nonNull(savedCardReader.get().get(address));
    // Equal names return false with no write, so the result tells callers whether anything
    // changed.
    if (Objects.eq(knownReader.name, name)) {
      return false;
    }
    copy.put(address, knownReader.buildUpon().name(name).build());
    savedCardReader.set(copy);
    return true;
  }

  void removeStoredReader(String address) {
    // Writes back even when the address was absent, so subscribers still see an emission.
    Map<String, SavedCardReader> copy = Preferences.toMutableMap(savedCardReader);
    copy.remove(address);
    savedCardReader.set(copy);
  }

  /**
   * @return the stored name for the device, or the default name for its reader type.
   */
  public String lookupNickname(String address, CardData.ReaderType readerType) {
    SavedCardReader knownReader = savedCardReader.get().get(address);
    if (knownReader != null) {
      return knownReader.name;
    } else {
      return cardReaderMessages.getDefaultCardReaderName(readerType);
    }
  }

  /**
   * Uses the same stored-first rule as lookupNickname: saved digits win, otherwise they come from
   * the reader's name through LastFourDigits.
   */
  private String lookupSerialNumberLast4(CardReaderInfo cardReaderInfo) {
    SavedCardReader knownReader = savedCardReader.get().get(cardReaderInfo.getAddress());
    if (knownReader != null) {
      return knownReader.serialNumberLast4;
    } else {
      return LastFourDigits.getLastDigitsAsSerialNumber(cardReaderInfo.getReaderName());
    }
  }
}
