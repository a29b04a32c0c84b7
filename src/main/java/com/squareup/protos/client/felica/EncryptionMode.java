/*
 * Two-value protobuf enum, ALWAYS as 0 and SELECTIVE as 1, with a Wire adapter that encodes and
 * decodes it as a proto2 enum.
 */
package com.squareup.protos.client.felica;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public enum EncryptionMode implements WireEnum {
  ALWAYS(0),
  SELECTIVE(1);

  public static final ProtoAdapter<EncryptionMode> ADAPTER = new ProtoAdapter_EncryptionMode();

  private final int value;

  private EncryptionMode(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps a wire number back to its constant and returns null for any other number; the adapter
   * treats null as a decode failure for that value.
   */
  public static EncryptionMode fromValue(int value) {
    switch (value) {
      case 0: return ALWAYS;
      case 1: return SELECTIVE;
      default: return null;
    }
  }

  private static final class ProtoAdapter_EncryptionMode extends EnumAdapter<EncryptionMode> {
    ProtoAdapter_EncryptionMode() {
      super(EncryptionMode.class, Syntax.PROTO_2, ALWAYS);
    }

    @Override
    protected EncryptionMode fromValue(int value) {
      return EncryptionMode.fromValue(value);
    }
  }
}
