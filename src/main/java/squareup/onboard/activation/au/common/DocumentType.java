/*
 * Enumerates four document kinds with wire numbers 0 to 3; fromValue reverses the mapping and the
 * nested adapter uses it when decoding, so an unmapped number reaches Document's decoder as a
 * failed lookup.
 */
package squareup.onboard.activation.au.common;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum DocumentType implements WireEnum {
  NONE(0),

  DRIVERS_LICENSE(1),

  PASSPORT(2),

  MEDICARE(3);

  public static final ProtoAdapter<DocumentType> ADAPTER = new ProtoAdapter_DocumentType();

  private final int value;

  private DocumentType(int value) {
    this.value = value;
  }

  public static DocumentType fromValue(int value) {
    switch (value) {
      case 0: return NONE;
      case 1: return DRIVERS_LICENSE;
      case 2: return PASSPORT;
      case 3: return MEDICARE;
      // Any number outside 0 to 3, negatives included, yields null.
      default: return null;
    }
  }

  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_DocumentType extends EnumAdapter<DocumentType> {
    ProtoAdapter_DocumentType() {
      super(DocumentType.class);
    }

    @Override
    protected DocumentType fromValue(int value) {
      return DocumentType.fromValue(value);
    }
  }
}
