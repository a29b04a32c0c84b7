/*
 * Maps three visibility levels to fixed integer wire values and back, and supplies a protobuf enum
 * adapter that decodes through fromValue.
 */
package com.squareup.api.items;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum Visibility implements WireEnum {
  PUBLIC(0),

  PUBLIC_ONLY(2),

  PRIVATE(1);

  public static final ProtoAdapter<Visibility> ADAPTER = new ProtoAdapter_Visibility();

  private final int value;

  Visibility(int value) {
    this.value = value;
  }

  /**
   * Any number other than 0, 1 or 2 returns null instead of throwing. Declaration order is not
   * numeric order: PRIVATE is 1 and PUBLIC_ONLY is 2.
   */
  public static Visibility fromValue(int value) {
    switch (value) {
      case 0: return PUBLIC;
      case 2: return PUBLIC_ONLY;
      case 1: return PRIVATE;
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_Visibility extends EnumAdapter<Visibility> {
    ProtoAdapter_Visibility() {
      super(Visibility.class);
    }

    @Override protected Visibility fromValue(int value) {
      return Visibility.fromValue(value);
    }
  }
}
