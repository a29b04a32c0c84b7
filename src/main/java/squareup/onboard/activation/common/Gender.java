/*
 * Maps a three-member protobuf enum to its wire numbers 1 to 3. The nested Wire adapter turns
 * numbers read off the wire back into constants through fromValue.
 */
package squareup.onboard.activation.common;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum Gender implements WireEnum {
  UNKNOWN(1),
  MALE(2),
  FEMALE(3);

  public static final ProtoAdapter<Gender> ADAPTER = new ProtoAdapter_Gender();

  private final int value;

  Gender(int value) {
    this.value = value;
  }

  public static Gender fromValue(int value) {
    switch (value) {
      case 1: return UNKNOWN;
      case 2: return MALE;
      case 3: return FEMALE;
      // Any other number, including 0, yields null instead of throwing, so callers must handle a
      // missing constant.
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_Gender extends EnumAdapter<Gender> {
    ProtoAdapter_Gender() {
      super(Gender.class);
    }

    /**
     * EnumAdapter reads a null from here as a number with no matching constant.
     */
    @Override protected Gender fromValue(int value) {
      return Gender.fromValue(value);
    }
  }
}
