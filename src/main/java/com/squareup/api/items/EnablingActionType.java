/*
 * Defines a one-constant enum whose only wire number, 0, is DISABLE, and supplies the adapter Wire
 * uses to read and write it.
 */
package com.squareup.api.items;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * What a rule does to the objects that it matches. Numbered in declaration order.
 */
public enum EnablingActionType implements WireEnum {
  DISABLE(0);

  public static final ProtoAdapter<EnablingActionType> ADAPTER = new ProtoAdapter_EnablingActionType();

  private final int value;

  EnablingActionType(int value) {
    this.value = value;
  }

  /**
   * Any number other than 0 yields null, which the nested adapter passes on and Wire treats as an
   * unknown enum constant.
   */
  public static EnablingActionType fromValue(int value) {
    switch (value) {
      case 0: return DISABLE;
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_EnablingActionType extends EnumAdapter<EnablingActionType> {
    ProtoAdapter_EnablingActionType() {
      super(EnablingActionType.class);
    }

    @Override protected EnablingActionType fromValue(int value) {
      return EnablingActionType.fromValue(value);
    }
  }
}
