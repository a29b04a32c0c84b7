/*
 * Lists the eligibility kinds with their wire numbers 0 to 3 and maps numbers back to constants
 * for the message adapters that decode this field.
 */
package com.squareup.protos.capital.external.business.models;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum EligibilityType implements WireEnum {
  ET_DO_NOT_USE(0),

  APPLY_FOR_OFFER(1),

  APPLY_FOR_PPP_OFFER(2),

  APPLY_FOR_PPP_FORGIVENESS(3);

  public static final ProtoAdapter<EligibilityType> ADAPTER = new ProtoAdapter_EligibilityType();

  private final int value;

  EligibilityType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static EligibilityType fromValue(int value) {
    // Any number outside 0 to 3 yields null, which the adapter reports as the
    // EnumConstantNotFoundException that message decoders catch.
    switch (value) {
      case 0: return ET_DO_NOT_USE;
      case 1: return APPLY_FOR_OFFER;
      case 2: return APPLY_FOR_PPP_OFFER;
      case 3: return APPLY_FOR_PPP_FORGIVENESS;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    // This number, not the constant's name, is what gets written on the wire.
    return value;
  }

  private static final class ProtoAdapter_EligibilityType extends EnumAdapter<EligibilityType> {
    ProtoAdapter_EligibilityType() {
      super(EligibilityType.class);
    }

    @Override
    protected EligibilityType fromValue(int value) {
      return EligibilityType.fromValue(value);
    }
  }
}
