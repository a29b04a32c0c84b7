/*
 * Maps three ServerCompletedVersion constants to the protobuf numbers 0, 1 and 2 and back. The
 * nested adapter decodes wire numbers through fromValue, and UNKNOWN_VERSION serves as the default
 * constant.
 */
package com.squareup.protos.client.push;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public enum ServerCompletedVersion implements WireEnum {
  UNKNOWN_VERSION(0),

  CASH_APP_V0(1),

  CASH_APP_V1(2);

  public static final ProtoAdapter<ServerCompletedVersion> ADAPTER = new ProtoAdapter_ServerCompletedVersion();

  private final int value;

  private ServerCompletedVersion(int value) {
    this.value = value;
  }

  /**
   * Gives null for numbers outside 0 to 2, so callers must handle that case.
   */
  public static ServerCompletedVersion fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_VERSION;
      case 1: return CASH_APP_V0;
      case 2: return CASH_APP_V1;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_ServerCompletedVersion extends EnumAdapter<ServerCompletedVersion> {
    ProtoAdapter_ServerCompletedVersion() {
      // Proto2 enum adapter whose default constant is UNKNOWN_VERSION, the constant with number 0.
      super(ServerCompletedVersion.class, Syntax.PROTO_2, UNKNOWN_VERSION);
    }

    @Override
    protected ServerCompletedVersion fromValue(int value) {
      return ServerCompletedVersion.fromValue(value);
    }
  }
}
