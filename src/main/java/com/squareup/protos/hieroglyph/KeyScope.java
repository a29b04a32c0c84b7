package com.squareup.protos.hieroglyph;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * What a key from the key service protects: card numbers or PINs, or the HMAC of either. Numbered
 * from 1 in the order written: no source gives the numbers.
 */
public enum KeyScope implements WireEnum {
  ECR_PAN(1),
  ECR_PIN(2),
  ECR_PAN_HMAC(3),
  ECR_PIN_HMAC(4);

  public static final ProtoAdapter<KeyScope> ADAPTER = new ProtoAdapter_KeyScope();

  private final int value;

  private KeyScope(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static KeyScope fromValue(int value) {
    switch (value) {
      case 1: return ECR_PAN;
      case 2: return ECR_PIN;
      case 3: return ECR_PAN_HMAC;
      case 4: return ECR_PIN_HMAC;
      default: return null;
    }
  }

  private static final class ProtoAdapter_KeyScope extends EnumAdapter<KeyScope> {
    ProtoAdapter_KeyScope() {
      super(KeyScope.class, Syntax.PROTO_2, null);
    }

    @Override
    protected KeyScope fromValue(int value) {
      return KeyScope.fromValue(value);
    }
  }
}
