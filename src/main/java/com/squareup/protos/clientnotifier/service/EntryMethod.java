/*
 * Defines a proto2 enum whose three constants map to fixed wire integers, with an adapter that
 * turns those integers back into constants.
 */
package com.squareup.protos.clientnotifier.service;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public enum EntryMethod implements WireEnum {
  ENTRY_METHOD_DO_NOT_USE(0),

  QR_CODE(1),

  SMS(2);

  public static final ProtoAdapter<EntryMethod> ADAPTER = new ProtoAdapter_EntryMethod();

  private final int value;

  EntryMethod(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number other than 0, 1 or 2, so callers must handle a value they do not
   * recognise.
   */
  public static EntryMethod fromValue(int value) {
    switch (value) {
      case 0: return ENTRY_METHOD_DO_NOT_USE;
      case 1: return QR_CODE;
      case 2: return SMS;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_EntryMethod extends EnumAdapter<EntryMethod> {
    ProtoAdapter_EntryMethod() {
      super(EntryMethod.class, Syntax.PROTO_2, ENTRY_METHOD_DO_NOT_USE);
    }

    @Override
    protected EntryMethod fromValue(int value) {
      return EntryMethod.fromValue(value);
    }
  }
}
