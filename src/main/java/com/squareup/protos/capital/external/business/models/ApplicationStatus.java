/*
 * Defines the four application states a protobuf message can carry, each bound to its wire number,
 * plus a Wire enum adapter that turns a decoded number back into a constant through fromValue.
 */
package com.squareup.protos.capital.external.business.models;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum ApplicationStatus implements WireEnum {
  AS_DO_NOT_USE(0),

  PENDING(1),

  IN_REVIEW(2),

  DECLINED(3);

  public static final ProtoAdapter<ApplicationStatus> ADAPTER = new ProtoAdapter_ApplicationStatus();

  private final int value;

  ApplicationStatus(int value) {
    this.value = value;
  }

  @Override public int getValue() {
    return value;
  }

  public static ApplicationStatus fromValue(int value) {
    switch (value) {
      case 0: return AS_DO_NOT_USE;
      case 1: return PENDING;
      case 2: return IN_REVIEW;
      case 3: return DECLINED;
      // Any number outside 0 to 3 gives null rather than throwing, so callers must handle null;
      // for example, fromValue(7) returns null.
      default: return null;
    }
  }

  private static final class ProtoAdapter_ApplicationStatus extends EnumAdapter<ApplicationStatus> {
    ProtoAdapter_ApplicationStatus() {
      super(ApplicationStatus.class);
    }

    @Override protected ApplicationStatus fromValue(int value) {
      return ApplicationStatus.fromValue(value);
    }
  }
}
