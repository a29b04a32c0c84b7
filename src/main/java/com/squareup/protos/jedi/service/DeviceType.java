package com.squareup.protos.jedi.service;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * The kind of device a help session is started from. Only the constant the code names (PHONE, the default of StartSessionRequest); numbered from 1: no source gives the numbers.
 */
public enum DeviceType implements WireEnum {
  PHONE(1);

  public static final ProtoAdapter<DeviceType> ADAPTER = new ProtoAdapter_DeviceType();

  private final int value;

  DeviceType(int value) {
    this.value = value;
  }

  public static DeviceType fromValue(int value) {
    switch (value) {
      case 1: return PHONE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_DeviceType extends EnumAdapter<DeviceType> {
    ProtoAdapter_DeviceType() {
      super(DeviceType.class);
    }

    @Override
    protected DeviceType fromValue(int value) {
      return DeviceType.fromValue(value);
    }
  }
}
