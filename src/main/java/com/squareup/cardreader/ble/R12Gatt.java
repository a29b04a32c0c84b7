/*
 * Fixed GATT identifiers and encodings for talking to the reader: service and characteristic
 * UUIDs, the client configuration descriptor, command and bond-status enums, and byte positions.
 * Nothing here holds state. The two arrays group the characteristic UUIDs by service so callers
 * can iterate over each set.
 */
package com.squareup.cardreader.ble;

import java.util.UUID;

public class R12Gatt {

  public static final UUID UUID_LCR_SERVICE =
      UUID.fromString("1581EE61-0815-4B7C-B117-BED8758FEE7C");

  public static final UUID UUID_DEVICE_INFORMATION_SERVICE =
      UUID.fromString("0000180A-0000-1000-8000-00805F9B34FB");

  public static final UUID UUID_CHARACTERISTIC_BOND_STATUS =
      UUID.fromString("EEE76878-4864-47AB-B5D7-3D6791A5725B");
  public static final UUID UUID_CHARACTERISTIC_CONNECTION_CONTROL =
      UUID.fromString("E0C56D1C-BE88-4ADA-AE89-42FEB563F4E9");
  public static final UUID UUID_CHARACTERISTIC_SERVICE_VERSION =
      UUID.fromString("E0AB0DD2-88BF-11E5-A9DA-24A074E98014");
  public static final UUID UUID_CHARACTERISTIC_WRITE_DATA =
      UUID.fromString("928A1007-C7B4-431E-B240-490BC916BDC5");
  public static final UUID UUID_CHARACTERISTIC_READ_ACK_VECTOR =
      UUID.fromString("0D9AD298-29AD-493B-B2CD-09A96C3EF209");
  public static final UUID UUID_CHARACTERISTIC_READ_DATA =
      UUID.fromString("59B935AD-C2D4-465C-9683-9CBB9C5181CB");
  public static final UUID UUID_CHARACTERISTIC_READ_CONN_INTERVAL =
      UUID.fromString("FB973FB2-E496-4954-8FDC-CC49455A5CA7");
  public static final UUID UUID_CHARACTERISTIC_READ_MTU =
      UUID.fromString("0F38F03D-D91C-49C1-A8B0-1B2BA0F01E3A");

  public static final UUID UUID_CHARACTERISTIC_COMMS_VERSION =
      UUID.fromString("83668364-6E2E-11E5-B8FE-24A074E98014");

  public static final UUID UUID_CHARACTERISTIC_SERIAL_NUMBER =
      UUID.fromString("00002A25-0000-1000-8000-00805F9B34FB");
  public static final UUID UUID_CHARACTERISTIC_HARDWARE_REVISION_ID
      = UUID.fromString("00002a27-0000-1000-8000-00805f9b34fb");

  public static final int SQUARE_BLE_KEY = 0x827e;
  public static final int BLOCK_BLE_KEY = 0xaeb;

  // Standard descriptor UUID that must be written to for notifications to become enabled/disabled.
  public static final UUID UUID_CLIENT_CHARACTERISTIC_CONFIG_DESCRIPTOR = UUID.fromString(
      "00002902-0000-1000-8000-00805F9B34FB");

  // Connection control commands
  enum ConnectionControlCommands {
    FORGET_BOND,
    INITIATE_BONDING,
    EXCHANGE_MTU,
    UPDATE_CONN_PARAMS,
    SEND_SLAVE_SECURITY_REQ,
    DISCONNECT,
    INDICATE_SERVICE_CHANGE,
    RESET_TRANSPORT;

    /**
     * Each command is encoded as one byte equal to its ordinal. FORGET_BOND is 0, DISCONNECT is 5
     * and RESET_TRANSPORT is 7, so reordering or inserting constants changes the byte that is
     * written.
     */
    public byte[] value() {
      byte[] val = new byte[1];
      val[0] = (byte) ordinal();
      return val;
    }
  }

  // Bond status values
  public enum BondStatus {
    NOT_BONDED,
    BONDING_FAILED,
    BONDED_TO_CONNECTED_PEER,
    BONDED_TO_OTHER_PEER
  }

  /**
   * Lists all nine LCR characteristic constants declared above, and none of the device information
   * ones. A new LCR characteristic constant needs adding here too.
   */
  public static final UUID[] LCR_CHARACTERISTICS = {
      UUID_CHARACTERISTIC_BOND_STATUS,
      UUID_CHARACTERISTIC_CONNECTION_CONTROL,
      UUID_CHARACTERISTIC_SERVICE_VERSION,
      UUID_CHARACTERISTIC_WRITE_DATA,
      UUID_CHARACTERISTIC_READ_ACK_VECTOR,
      UUID_CHARACTERISTIC_READ_DATA,
      UUID_CHARACTERISTIC_READ_CONN_INTERVAL,
      UUID_CHARACTERISTIC_READ_MTU,
      UUID_CHARACTERISTIC_COMMS_VERSION
  };

  /**
   * Kept apart from LCR_CHARACTERISTICS. It holds only the serial number and hardware revision
   * UUIDs.
   */
  public static final UUID[] DEVICE_INFORMATION_CHARACTERISTICS = {
      UUID_CHARACTERISTIC_SERIAL_NUMBER,
      UUID_CHARACTERISTIC_HARDWARE_REVISION_ID
  };

  /**
   * Offsets 0 through 4 are contiguous and distinct, so inserting a field means renumbering every
   * offset after it. The coredump index counts in its own numbering, so its 0 does not clash with
   * offset 0.
   */
  public static final int R12_AVAILABLE_TO_BOND_OFFSET = 0;
  public static final int R12_HCI_LAST_BONDING_FAILURE_REASON_OFFSET = 1;
  public static final int R12_HCI_LAST_DISCONNECT_REASON_OFFSET = 2;
  public static final int R12_LCR_BLE_DIAGNOSTIC_CODE_OFFSET = 3;
  public static final int R12_DEVICE_STATUS_BITFIELD_OFFSET = 4;
  public static final int R12_DEVICE_STATUS_BITFIELD_COREDUMP_PRESENT_INDEX = 0;
}
