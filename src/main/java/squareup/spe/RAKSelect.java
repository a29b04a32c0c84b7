/*
 * Maps each wire number from 0 to 15 to exactly one constant: seven name a RAK hash location and
 * nine are marked INVALID. An EnumAdapter lets Wire convert numbers to constants through
 * fromValue.
 */
package squareup.spe;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * Selects where the RAK hash is taken from.
 */
public enum RAKSelect implements WireEnum {
  RAK_HASH_IN_FUSE1(1),
  RAK_HASH_IN_FUSE2(2),
  RAK_HASH_IN_FUSE3(3),
  RAK_HASH_IN_ROM1(0),
  RAK_HASH_IN_ROM2(4),
  RAK_HASH_IN_ROM3(8),
  RAK_HASH_IN_ROM4(12),
  INVALID_1(5),
  INVALID_2(6),
  INVALID_3(7),
  INVALID_4(9),
  INVALID_5(10),
  INVALID_6(11),
  INVALID_7(13),
  INVALID_8(14),
  INVALID_9(15);

  public static final ProtoAdapter<RAKSelect> ADAPTER = new ProtoAdapter_RAKSelect();

  /**
   * The wire number differs from ordinal(): RAK_HASH_IN_ROM1 is declared fourth yet has value 0,
   * so send or store getValue(), never ordinal().
   */
  private final int value;

  /**
   * Any number outside 0 to 15, such as 16, returns null, so callers must check the result before
   * using it.
   */
  public static RAKSelect fromValue(int value) {
    switch (value) {
      case 1: return RAK_HASH_IN_FUSE1;
      case 2: return RAK_HASH_IN_FUSE2;
      case 3: return RAK_HASH_IN_FUSE3;
      case 0: return RAK_HASH_IN_ROM1;
      case 4: return RAK_HASH_IN_ROM2;
      case 8: return RAK_HASH_IN_ROM3;
      case 12: return RAK_HASH_IN_ROM4;
      case 5: return INVALID_1;
      case 6: return INVALID_2;
      case 7: return INVALID_3;
      case 9: return INVALID_4;
      case 10: return INVALID_5;
      case 11: return INVALID_6;
      case 13: return INVALID_7;
      case 14: return INVALID_8;
      case 15: return INVALID_9;
      default: return null;
    }
  }

  RAKSelect(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_RAKSelect extends EnumAdapter<RAKSelect> {
    ProtoAdapter_RAKSelect() {
      super(RAKSelect.class);
    }

    @Override
    protected RAKSelect fromValue(int value) {
      return RAKSelect.fromValue(value);
    }
  }
}
