/*
 * Protobuf enum of the error codes 0 to 6, from DO_NOT_USE through INVALID_CIPHER_TEXT, with a
 * proto2 Wire adapter that encodes each constant as its number.
 */
package com.squareup.protos.client.felica;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public enum Error implements WireEnum {
  DO_NOT_USE(0),
  UNKNOWN_CONNECTION_ID(1),
  UNKNOWN_TRANSACTION_ID(2),
  GATEWAY_TIMEOUT(3),
  NO_CONNECTION_AVAILABLE(4),
  BRAND_NOT_AUTHORIZED(5),
  INVALID_CIPHER_TEXT(6);

  public static final ProtoAdapter<Error> ADAPTER = new ProtoAdapter_Error();

  private final int value;

  private Error(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for numbers outside 0 to 6. The adapter then throws
   * EnumConstantNotFoundException, which OpenConnectionResponse catches so it can keep the number
   * as an unknown field.
   */
  public static Error fromValue(int value) {
    switch (value) {
      case 0: return DO_NOT_USE;
      case 1: return UNKNOWN_CONNECTION_ID;
      case 2: return UNKNOWN_TRANSACTION_ID;
      case 3: return GATEWAY_TIMEOUT;
      case 4: return NO_CONNECTION_AVAILABLE;
      case 5: return BRAND_NOT_AUTHORIZED;
      case 6: return INVALID_CIPHER_TEXT;
      default: return null;
    }
  }

  private static final class ProtoAdapter_Error extends EnumAdapter<Error> {
    ProtoAdapter_Error() {
      super(Error.class, Syntax.PROTO_2, DO_NOT_USE);
    }

    @Override
    protected Error fromValue(int value) {
      return Error.fromValue(value);
    }
  }
}
