/*
 * Maps each PaymentLocation constant to its protobuf number (0, 1 or 2) and back. fromValue and
 * the adapter convert numbers read from the wire into constants.
 */
package com.squareup.protos.client.push;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * in store, online in app, or online web
 */
public enum PaymentLocation implements WireEnum {
  /**
   * in store
   */
  IN_STORE(0),

  /**
   * online in app
   */
  ONLINE_IN_APP(1),

  /**
   * online web
   */
  ONLINE_WEB(2);

  public static final ProtoAdapter<PaymentLocation> ADAPTER = new ProtoAdapter_PaymentLocation();

  private final int value;

  private PaymentLocation(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number other than 0, 1 or 2, rather than throwing.
   */
  public static PaymentLocation fromValue(int value) {
    switch (value) {
      case 0: return IN_STORE;
      case 1: return ONLINE_IN_APP;
      case 2: return ONLINE_WEB;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_PaymentLocation extends EnumAdapter<PaymentLocation> {
    ProtoAdapter_PaymentLocation() {
      // Registers the enum as proto2 with IN_STORE as its default constant.
      super(PaymentLocation.class, Syntax.PROTO_2, IN_STORE);
    }

    @Override
    protected PaymentLocation fromValue(int value) {
      return PaymentLocation.fromValue(value);
    }
  }
}
