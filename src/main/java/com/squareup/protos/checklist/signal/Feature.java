/*
 * Names features as protobuf enum constants; only RETAIL exists, tied to number 1, and the nested
 * adapter converts through getValue and fromValue.
 */
package com.squareup.protos.checklist.signal;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum Feature implements WireEnum {
  RETAIL(1);

  public static final ProtoAdapter<Feature> ADAPTER = new ProtoAdapter_Feature();

  private final int value;

  Feature(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static Feature fromValue(int value) {
    switch (value) {
      case 1: return RETAIL;
      // Every number except 1, including 0, returns null.
      default: return null;
    }
  }

  private static final class ProtoAdapter_Feature extends EnumAdapter<Feature> {
    ProtoAdapter_Feature() {
      super(Feature.class);
    }

    @Override
    protected Feature fromValue(int value) {
      return Feature.fromValue(value);
    }
  }
}
