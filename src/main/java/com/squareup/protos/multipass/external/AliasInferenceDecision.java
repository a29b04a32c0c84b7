/*
 * Maps the wire integers 0, 1 and 2 to enum constants and back, and exposes an adapter that reads
 * and writes those integers inside protobuf messages.
 */
package com.squareup.protos.multipass.external;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * Alias inference decision
 */
public enum AliasInferenceDecision implements WireEnum {
  AMBIGUOUS(0),

  EMAIL(1),

  PHONE(2);

  public static final ProtoAdapter<AliasInferenceDecision> ADAPTER = new ProtoAdapter_AliasInferenceDecision();

  private final int value;

  private AliasInferenceDecision(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number outside 0 to 2, for example 3, so callers must handle an
   * unrecognised value.
   */
  public static AliasInferenceDecision fromValue(int value) {
    switch (value) {
      case 0: return AMBIGUOUS;
      case 1: return EMAIL;
      case 2: return PHONE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_AliasInferenceDecision extends EnumAdapter<AliasInferenceDecision> {
    ProtoAdapter_AliasInferenceDecision() {
      // AMBIGUOUS, value 0, is handed to the adapter as its default constant.
      super(AliasInferenceDecision.class, Syntax.PROTO_2, AMBIGUOUS);
    }

    @Override
    protected AliasInferenceDecision fromValue(int value) {
      return AliasInferenceDecision.fromValue(value);
    }
  }
}
