/*
 * Enumerates push payment states for the Wire runtime, turning each constant into its integer and
 * back through fromValue and the nested adapter.
 */
package com.squareup.protos.clientnotifier.service;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * Status of a push payment as the client notifier reports it. The entries are numbered in
 * declaration order from the zero default.
 */
public enum PushPaymentStatusState implements WireEnum {
  DO_NOT_USE(0),

  READY(1),

  NOT_RECEIVED(2);

  public static final ProtoAdapter<PushPaymentStatusState> ADAPTER =
      new ProtoAdapter_PushPaymentStatusState();

  private final int value;

  PushPaymentStatusState(int value) {
    this.value = value;
  }

  public static PushPaymentStatusState fromValue(int value) {
    switch (value) {
      case 0: return DO_NOT_USE;
      case 1: return READY;
      case 2: return NOT_RECEIVED;
      // Numbers with no constant, such as 3, give null, and the adapter then reports them as an
      // unrecognized enum value.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_PushPaymentStatusState
      extends EnumAdapter<PushPaymentStatusState> {
    ProtoAdapter_PushPaymentStatusState() {
      // DO_NOT_USE, the constant numbered 0, is passed to the base adapter together with the
      // proto2 syntax.
      super(PushPaymentStatusState.class, Syntax.PROTO_2, DO_NOT_USE);
    }

    @Override
    protected PushPaymentStatusState fromValue(int value) {
      return PushPaymentStatusState.fromValue(value);
    }
  }
}
