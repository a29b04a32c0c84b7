/*
 * Defines the acknowledgement state enum with its wire numbers, plus an adapter that maps decoded
 * integers back to constants through fromValue.
 */
package com.squareup.protos.reliablepush.ack.model;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum PushState implements WireEnum {
  DO_NOT_USE(0),

  RECEIVED(1);

  public static final ProtoAdapter<PushState> ADAPTER = new ProtoAdapter_PushState();

  private final int value;

  PushState(int value) {
    this.value = value;
  }

  public static PushState fromValue(int value) {
    switch (value) {
      case 0: return DO_NOT_USE;
      case 1: return RECEIVED;
      // Any other number yields null, and the adapter then reports it as an unknown constant
      // instead of returning a value.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_PushState extends EnumAdapter<PushState> {
    ProtoAdapter_PushState() {
      super(PushState.class);
    }

    @Override
    protected PushState fromValue(int value) {
      return PushState.fromValue(value);
    }
  }
}
