package com.squareup.protos.messageservice.service;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * The read state of a message unit. Only the constant the code names (UNREAD, the default of MessageUnit); numbered from 1: no source gives the numbers.
 */
public enum State implements WireEnum {
  UNREAD(1);

  public static final ProtoAdapter<State> ADAPTER = new ProtoAdapter_State();

  private final int value;

  State(int value) {
    this.value = value;
  }

  public static State fromValue(int value) {
    switch (value) {
      case 1: return UNREAD;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_State extends EnumAdapter<State> {
    ProtoAdapter_State() {
      super(State.class);
    }

    @Override
    protected State fromValue(int value) {
      return State.fromValue(value);
    }
  }
}
