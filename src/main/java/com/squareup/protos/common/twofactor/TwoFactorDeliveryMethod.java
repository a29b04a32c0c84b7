/*
 * Lists the two ways, numbered 0 and 1, that a two-factor code can be delivered, and supplies the
 * Wire adapter that maps those wire numbers to constants and back.
 */
package com.squareup.protos.common.twofactor;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public enum TwoFactorDeliveryMethod implements WireEnum {
  SMS(0),
  VOICE(1);

  public static final ProtoAdapter<TwoFactorDeliveryMethod> ADAPTER = new ProtoAdapter_TwoFactorDeliveryMethod();

  private final int value;

  private TwoFactorDeliveryMethod(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static TwoFactorDeliveryMethod fromValue(int value) {
    switch (value) {
      case 0: return SMS;
      case 1: return VOICE;
      // Numbers other than 0 and 1 give null, which EnumAdapter reports as an unrecognised
      // constant rather than a value.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_TwoFactorDeliveryMethod extends EnumAdapter<TwoFactorDeliveryMethod> {
    ProtoAdapter_TwoFactorDeliveryMethod() {
      // SMS, the constant numbered 0, is passed as the adapter's identity value.
      super(TwoFactorDeliveryMethod.class, Syntax.PROTO_2, SMS);
    }

    @Override
    protected TwoFactorDeliveryMethod fromValue(int value) {
      return TwoFactorDeliveryMethod.fromValue(value);
    }
  }
}
