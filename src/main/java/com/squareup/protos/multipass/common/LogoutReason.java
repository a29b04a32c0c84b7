/*
 * Maps three logout-reason constants to the wire integers 0, 1 and 2, and supplies an enum adapter
 * that converts between numbers and constants for proto2 messages.
 */
package com.squareup.protos.multipass.common;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public enum LogoutReason implements WireEnum {
  REASON_UNKNOWN(0),

  USER_INITIATED(1),

  MACHINE_INITIATED(2);

  public static final ProtoAdapter<LogoutReason> ADAPTER = new ProtoAdapter_LogoutReason();

  private final int value;

  LogoutReason(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static LogoutReason fromValue(int value) {
    switch (value) {
      case 0: return REASON_UNKNOWN;
      case 1: return USER_INITIATED;
      case 2: return MACHINE_INITIATED;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Number-to-constant lookup is delegated to fromValue, so any new constant needs a matching case
   * there. REASON_UNKNOWN is passed as the adapter's identity value.
   */
  private static final class ProtoAdapter_LogoutReason extends EnumAdapter<LogoutReason> {
    ProtoAdapter_LogoutReason() {
      super(LogoutReason.class, Syntax.PROTO_2, REASON_UNKNOWN);
    }

    @Override
    protected LogoutReason fromValue(int value) {
      return LogoutReason.fromValue(value);
    }
  }
}
