/*
 * Maps the three wire numbers 0, 1 and 2 of a protobuf enum to Java constants and back, and
 * supplies the adapter that Wire uses to read and write those numbers.
 */
package com.squareup.protos.precog;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum Flow implements WireEnum {
  FLOW_UNKNOWN(0),

  FLOW_DEFAULT(1),

  FLOW_QUICK_SETUP(2);

  public static final ProtoAdapter<Flow> ADAPTER = new ProtoAdapter_Flow();

  private final int value;

  private Flow(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static Flow fromValue(int value) {
    switch (value) {
      case 0: return FLOW_UNKNOWN;
      case 1: return FLOW_DEFAULT;
      case 2: return FLOW_QUICK_SETUP;
      default: return null;
    }
  }

  @Override public final int getValue() {
    return value;
  }

  private static final class ProtoAdapter_Flow extends EnumAdapter<Flow> {
    ProtoAdapter_Flow() {
      super(Flow.class);
    }

    /**
     * Delegates to the public lookup, so any number outside 0 to 2 gives null here as well.
     */
    @Override protected Flow fromValue(int value) {
      return Flow.fromValue(value);
    }
  }
}
