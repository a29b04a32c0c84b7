/*
 * Maps each asset kind to a fixed integer for protobuf encoding with Wire. The constructor stores
 * the number, and getValue hands it to the encoder. fromValue, reached through the nested
 * EnumAdapter, turns a decoded number back into a constant.
 */
package squareup.spe;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum AssetTypeV2 implements WireEnum {
  FIRMWARE_A(1),

  FIRMWARE_B(2),

  FIRMWARE_CPU0(3),

  FIRMWARE_CPU1(4),

  TMS_CAPKS(5),

  FPGA(6),

  BOOTLOADER_CPU0(7),

  BOOTLOADER_CPU1(8),

  FIRMWARE_BLE(9),

  FIRMWARE_CPU0_A(10),

  FIRMWARE_CPU0_B(11),

  FIRMWARE_CPU1_A(12),

  FIRMWARE_CPU1_B(13),

  RAM_PROGRAM_UNLOCK(14),

  RAM_PROGRAM_FACTORY(15),

  TMS_CAPK_A(16),

  TMS_CAPK_B(17),

  FIRMWARE_CRQ_GT4(18),

  ASSET_TYPE_UNKNOWN(255);

  public static final ProtoAdapter<AssetTypeV2> ADAPTER = new ProtoAdapter_AssetTypeV2();

  /**
   * This is the wire number, not the ordinal. FIRMWARE_A has ordinal 0 but value 1, so reordering
   * the constants leaves the encoding unchanged, while editing a number changes it.
   */
  private final int value;

  AssetTypeV2(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static AssetTypeV2 fromValue(int value) {
    // Must list the same numbers as the constants. For example, fromValue(18) gives
    // FIRMWARE_CRQ_GT4, while 0, 19 through 254, and anything above 255 fall through to null.
    switch (value) {
      case 1: return FIRMWARE_A;
      case 2: return FIRMWARE_B;
      case 3: return FIRMWARE_CPU0;
      case 4: return FIRMWARE_CPU1;
      case 5: return TMS_CAPKS;
      case 6: return FPGA;
      case 7: return BOOTLOADER_CPU0;
      case 8: return BOOTLOADER_CPU1;
      case 9: return FIRMWARE_BLE;
      case 10: return FIRMWARE_CPU0_A;
      case 11: return FIRMWARE_CPU0_B;
      case 12: return FIRMWARE_CPU1_A;
      case 13: return FIRMWARE_CPU1_B;
      case 14: return RAM_PROGRAM_UNLOCK;
      case 15: return RAM_PROGRAM_FACTORY;
      case 16: return TMS_CAPK_A;
      case 17: return TMS_CAPK_B;
      case 18: return FIRMWARE_CRQ_GT4;
      case 255: return ASSET_TYPE_UNKNOWN;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_AssetTypeV2 extends EnumAdapter<AssetTypeV2> {
    ProtoAdapter_AssetTypeV2() {
      super(AssetTypeV2.class);
    }

    @Override
    protected AssetTypeV2 fromValue(int value) {
      return AssetTypeV2.fromValue(value);
    }
  }
}
