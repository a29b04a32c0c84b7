/*
 * Maps the four risk levels to wire numbers 0 to 3 and back, with an adapter that reads and writes
 * them as protobuf varints.
 */
package com.squareup.protos.riskevaluation.external;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum Level implements WireEnum {
  UNKNOWN_LEVEL(0),
  NORMAL(1),
  MODERATE(2),
  HIGH(3);

  public static final ProtoAdapter<Level> ADAPTER = new ProtoAdapter_Level();

  private final int value;

  private Level(int value) {
    this.value = value;
  }

  /**
   * Any number other than 0 to 3, such as 4, yields null rather than an exception, so callers must
   * check for it.
   */
  public static Level fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_LEVEL;
      case 1: return NORMAL;
      case 2: return MODERATE;
      case 3: return HIGH;
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_Level extends EnumAdapter<Level> {
    ProtoAdapter_Level() {
      super(Level.class);
    }

    @Override protected Level fromValue(int value) {
      return Level.fromValue(value);
    }
  }
}
