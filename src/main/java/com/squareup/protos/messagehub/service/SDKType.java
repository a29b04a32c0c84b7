/*
 * Lists the client SDK kinds with fixed protobuf numbers 1 to 3 and supplies an adapter that maps
 * wire integers back to constants through fromValue.
 */
package com.squareup.protos.messagehub.service;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum SDKType implements WireEnum {
  IOS(1),

  ANDROID(2),

  WEB(3);

  public static final ProtoAdapter<SDKType> ADAPTER = new ProtoAdapter_SDKType();

  private final int value;

  private SDKType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static SDKType fromValue(int value) {
    // A number with no constant, such as 0 or 4, gives null rather than an exception.
    switch (value) {
      case 1: return IOS;
      case 2: return ANDROID;
      case 3: return WEB;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_SDKType extends EnumAdapter<SDKType> {
    ProtoAdapter_SDKType() {
      super(SDKType.class);
    }

    @Override
    protected SDKType fromValue(int value) {
      return SDKType.fromValue(value);
    }
  }
}
