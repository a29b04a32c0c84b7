package com.squareup.protos.multipass.external;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Why a login requirements check failed. Only the constant the code names (NO_ERROR, the default of CheckLoginRequirementsResponse, as 0): no source gives the numbers.
 */
public enum Error implements WireEnum {
  NO_ERROR(0);

  public static final ProtoAdapter<Error> ADAPTER = new ProtoAdapter_Error();

  private final int value;

  Error(int value) {
    this.value = value;
  }

  public static Error fromValue(int value) {
    switch (value) {
      case 0: return NO_ERROR;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_Error extends EnumAdapter<Error> {
    ProtoAdapter_Error() {
      super(Error.class);
    }

    @Override
    protected Error fromValue(int value) {
      return Error.fromValue(value);
    }
  }
}
