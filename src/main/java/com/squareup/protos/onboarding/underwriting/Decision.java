/*
 * Lists the outcomes an underwriting check can have, each tied to the integer written on the wire,
 * and ADAPTER converts between the two through fromValue.
 */
package com.squareup.protos.onboarding.underwriting;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum Decision implements WireEnum {
  UNKNOWN_DECISION(0),

  APPROVED(1),

  DECLINED(2),

  MANUAL_REVIEW(3),

  OPTIMISTICALLY_APPROVED(4);

  public static final ProtoAdapter<Decision> ADAPTER = new ProtoAdapter_Decision();

  private final int value;

  Decision(int value) {
    this.value = value;
  }

  public static Decision fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_DECISION;
      case 1: return APPROVED;
      case 2: return DECLINED;
      case 3: return MANUAL_REVIEW;
      case 4: return OPTIMISTICALLY_APPROVED;
      // Numbers outside 0 to 4 give null rather than an exception, so a caller passing a raw value
      // has to handle null.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_Decision extends EnumAdapter<Decision> {
    ProtoAdapter_Decision() {
      super(Decision.class);
    }

    @Override
    protected Decision fromValue(int value) {
      return Decision.fromValue(value);
    }
  }
}
