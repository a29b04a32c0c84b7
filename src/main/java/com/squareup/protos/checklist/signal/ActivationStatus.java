/*
 * Maps a coarse activation status to and from its protobuf enum number. Each constant is paired
 * with a fixed int that getValue returns and fromValue reverses, and the nested adapter uses
 * fromValue when reading encoded values.
 */
package com.squareup.protos.checklist.signal;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * A coarse activation status.
 */
public enum ActivationStatus implements WireEnum {
  DO_NOT_USE(0),

  DECLINED(1),

  MANUAL_REVIEW(2),

  OPTIMISTICALLY_APPROVED(3),

  APPROVED(4);

  public static final ProtoAdapter<ActivationStatus> ADAPTER = new ProtoAdapter_ActivationStatus();

  private final int value;

  ActivationStatus(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static ActivationStatus fromValue(int value) {
    switch (value) {
      case 0: return DO_NOT_USE;
      case 1: return DECLINED;
      case 2: return MANUAL_REVIEW;
      case 3: return OPTIMISTICALLY_APPROVED;
      case 4: return APPROVED;
      // Numbers outside 0 to 4 give null rather than an exception, so callers and the adapter must
      // handle a missing constant.
      default: return null;
    }
  }

  private static final class ProtoAdapter_ActivationStatus extends EnumAdapter<ActivationStatus> {
    ProtoAdapter_ActivationStatus() {
      super(ActivationStatus.class);
    }

    @Override
    protected ActivationStatus fromValue(int value) {
      return ActivationStatus.fromValue(value);
    }
  }
}
