/*
 * An immutable record of a previously connected reader, built through the nested Builder.
 * buildUpon copies every field into a fresh Builder, so a caller can change one field and build a
 * new record while the original stays unchanged. The nested SavedCardReaderStore annotation is an
 * injection qualifier for methods, parameters and fields.
 */
package com.squareup.cardreader;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

public class SavedCardReader {
  @Qualifier @Target({ ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD }) public @interface SavedCardReaderStore {
  }

  public final String name;
  public final String serialNumberLast4;
  public final String macAddress;
  public final boolean isBluetoothClassic;
  /**
   * A boxed Long, so it stays null when the builder never set it.
   */
  public final Long lastConnectionSuccessUtcMillis;
  public final String firmwareVersion;
  public final String hardwareSerialNumber;

  private SavedCardReader(Builder builder) {
    this.name = builder.name;
    this.serialNumberLast4 = builder.serialNumberLast4;
    this.macAddress = builder.macAddress;
    this.isBluetoothClassic = builder.isBluetoothClassic;
    this.lastConnectionSuccessUtcMillis = builder.lastConnectionSuccessUtcMillis;
    this.firmwareVersion = builder.firmwareVersion;
    this.hardwareSerialNumber = builder.hardwareSerialNumber;
  }

  /**
   * Copies all seven fields, so calling build() on the result without changes gives a record with
   * the same values.
   */
  public Builder buildUpon() {
    return new SavedCardReader.Builder()
        .name(name)
        .serialNumberLast4(serialNumberLast4)
        .macAddress(macAddress)
        .isBluetoothClassic(isBluetoothClassic)
        .lastConnectionSuccessUtcMillis(lastConnectionSuccessUtcMillis)
        .firmwareVersion(firmwareVersion)
        .hardwareSerialNumber(hardwareSerialNumber);
  }

  @Override public String toString() {
    // Lists every field except hardwareSerialNumber.
    return "SavedCardReader{"
        + "name='" + name
        + "', serialNumberLast4='" + serialNumberLast4
        + "', macAddress='" + macAddress
        + "', isBluetoothClassic='" + isBluetoothClassic
        + "', lastConnectionSuccessUtcMillis='" + lastConnectionSuccessUtcMillis
        + "', firmwareVersion='" + firmwareVersion
        + '}';
  }

  /**
   * Unset fields stay null, and isBluetoothClassic stays false, and these defaults carry into the
   * built record. build() can be called more than once, each time making a new record from the
   * current values.
   */
  public static class Builder {
    private String name;
    private String serialNumberLast4;
    private String macAddress;
    private boolean isBluetoothClassic;
    private Long lastConnectionSuccessUtcMillis;
    private String firmwareVersion;
    private String hardwareSerialNumber;

    public SavedCardReader build() {
      return new SavedCardReader(this);
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder serialNumberLast4(String serialNumberLast4) {
      this.serialNumberLast4 = serialNumberLast4;
      return this;
    }

    public Builder macAddress(String macAddress) {
      this.macAddress = macAddress;
      return this;
    }

    public Builder isBluetoothClassic(boolean isBluetoothClassic) {
      this.isBluetoothClassic = isBluetoothClassic;
      return this;
    }

    public Builder lastConnectionSuccessUtcMillis(Long lastConnectionSuccessUtcMillis) {
      this.lastConnectionSuccessUtcMillis = lastConnectionSuccessUtcMillis;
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
  }
}
