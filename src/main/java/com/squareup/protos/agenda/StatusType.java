/*
 * Maps the three status outcomes to their wire numbers 0, 1 and 2 and supplies an EnumAdapter that
 * reads and writes them as those numbers.
 */
package com.squareup.protos.agenda;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum StatusType implements WireEnum {
  SUCCESS(0),

  VALIDATION_ERROR(1),

  APPLICATION_ERROR(2);

  public static final ProtoAdapter<StatusType> ADAPTER = new ProtoAdapter_StatusType();

  private final int value;

  private StatusType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static StatusType fromValue(int value) {
    switch (value) {
      case 0: return SUCCESS;
      case 1: return VALIDATION_ERROR;
      case 2: return APPLICATION_ERROR;
      // Any number outside 0 to 2 returns null rather than throwing.
      default: return null;
    }
  }

  private static final class ProtoAdapter_StatusType extends EnumAdapter<StatusType> {
    ProtoAdapter_StatusType() {
      super(StatusType.class);
    }

    @Override
    protected StatusType fromValue(int value) {
      // Decoding reuses the public lookup, so both share one mapping.
      return StatusType.fromValue(value);
    }
  }
}
