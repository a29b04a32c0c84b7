package com.squareup.api.items;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * Whether a rule applies to the objects that a set names or to all of them. Numbered in declaration order.
 */
public enum ObjectFilter implements WireEnum {
  INCLUDE(0),

  ALL(1);

  public static final ProtoAdapter<ObjectFilter> ADAPTER = new ProtoAdapter_ObjectFilter();

  private final int value;

  ObjectFilter(int value) {
    this.value = value;
  }

  public static ObjectFilter fromValue(int value) {
    switch (value) {
      case 0: return INCLUDE;
      case 1: return ALL;
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_ObjectFilter extends EnumAdapter<ObjectFilter> {
    ProtoAdapter_ObjectFilter() {
      super(ObjectFilter.class);
    }

    @Override protected ObjectFilter fromValue(int value) {
      return ObjectFilter.fromValue(value);
    }
  }
}
