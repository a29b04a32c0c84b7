/*
 * Lists the next steps a checklist can point to, each tied to a fixed protobuf number from 1 to 7,
 * and supplies an ADAPTER that maps wire numbers back to constants through fromValue.
 */
package com.squareup.protos.checklist.common;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum NextStep implements WireEnum {
  UNUSED(1),
  CORE(2),
  ONLINE(3),
  INVOICING(4),
  REFER_A_FRIEND(5),
  RECOMMENDED_PRODUCTS(6),
  BUY_AN_R12(7);

  public static final ProtoAdapter<NextStep> ADAPTER = new ProtoAdapter_NextStep();

  private final int value;

  private NextStep(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static NextStep fromValue(int value) {
    switch (value) {
      case 1: return UNUSED;
      case 2: return CORE;
      case 3: return ONLINE;
      case 4: return INVOICING;
      case 5: return REFER_A_FRIEND;
      case 6: return RECOMMENDED_PRODUCTS;
      case 7: return BUY_AN_R12;
      // Any other number, 0 included, yields null, which the EnumAdapter base class reports as an
      // EnumConstantNotFoundException while decoding.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_NextStep extends EnumAdapter<NextStep> {
    ProtoAdapter_NextStep() {
      super(NextStep.class);
    }

    @Override
    protected NextStep fromValue(int value) {
      return NextStep.fromValue(value);
    }
  }
}
