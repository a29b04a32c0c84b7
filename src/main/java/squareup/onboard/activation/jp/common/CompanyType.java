/*
 * Maps a two-member protobuf enum to its wire numbers 1 and 2. A Wire adapter turns numbers read
 * off the wire back into constants through fromValue.
 */
package squareup.onboard.activation.jp.common;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum CompanyType implements WireEnum {
  BUSINESS(1),
  PERSONAL(2);

  public static final ProtoAdapter<CompanyType> ADAPTER = new ProtoAdapter_CompanyType();

  private final int value;

  CompanyType(int value) {
    this.value = value;
  }

  public static CompanyType fromValue(int value) {
    switch (value) {
      case 1: return BUSINESS;
      case 2: return PERSONAL;
      // Numbers other than 1 and 2, including 0, give null rather than an exception; callers and
      // the adapter must treat null as unrecognised.
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_CompanyType extends EnumAdapter<CompanyType> {
    ProtoAdapter_CompanyType() {
      super(CompanyType.class);
    }

    /**
     * Delegates so the adapter and public callers share one number-to-constant mapping.
     */
    @Override protected CompanyType fromValue(int value) {
      return CompanyType.fromValue(value);
    }
  }
}
