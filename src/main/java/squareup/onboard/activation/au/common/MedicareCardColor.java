/*
 * MedicareCardColor ties three card colours to fixed protobuf numbers, and ADAPTER turns those
 * numbers back into constants when decoding.
 */
package squareup.onboard.activation.au.common;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * Medicare has different card color
 */
public enum MedicareCardColor implements WireEnum {
  G(1),

  B(2),

  Y(3);

  public static final ProtoAdapter<MedicareCardColor> ADAPTER = new ProtoAdapter_MedicareCardColor();

  private final int value;

  private MedicareCardColor(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static MedicareCardColor fromValue(int value) {
    // Numbers 1 to 3 map to G, B and Y. Any other number, 0 included, gives null, which
    // EnumAdapter turns into the EnumConstantNotFoundException that Medicare's decoder catches.
    switch (value) {
      case 1: return G;
      case 2: return B;
      case 3: return Y;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    // The number written on the wire for this constant.
    return value;
  }

  private static final class ProtoAdapter_MedicareCardColor extends EnumAdapter<MedicareCardColor> {
    ProtoAdapter_MedicareCardColor() {
      super(MedicareCardColor.class);
    }

    @Override
    protected MedicareCardColor fromValue(int value) {
      return MedicareCardColor.fromValue(value);
    }
  }
}
