package com.squareup.protos.common.payment;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * The kind of signature a buyer gave. Only UNKNOWN (0, the default) is used by the code; the
 * receipt details keep any other number the server sends as an unknown field.
 */
public enum SignatureType implements WireEnum {
  UNKNOWN(0);

  public static final ProtoAdapter<SignatureType> ADAPTER = new ProtoAdapter_SignatureType();

  private final int value;

  SignatureType(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number but 0. The adapter turns that null into
   * EnumConstantNotFoundException, which decode catches.
   */
  public static SignatureType fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_SignatureType extends EnumAdapter<SignatureType> {
    ProtoAdapter_SignatureType() {
      super(SignatureType.class);
    }

    @Override
    protected SignatureType fromValue(int value) {
      return SignatureType.fromValue(value);
    }
  }
}
