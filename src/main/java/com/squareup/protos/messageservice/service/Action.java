package com.squareup.protos.messageservice.service;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * What a seller did with a message unit, sent with TrackEngagementRequest. Only the constant the code names (DO_NOT_USE_ACTION, its default, as 0): no source gives the numbers.
 */
public enum Action implements WireEnum {
  DO_NOT_USE_ACTION(0);

  public static final ProtoAdapter<Action> ADAPTER = new ProtoAdapter_Action();

  private final int value;

  Action(int value) {
    this.value = value;
  }

  public static Action fromValue(int value) {
    switch (value) {
      case 0: return DO_NOT_USE_ACTION;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_Action extends EnumAdapter<Action> {
    ProtoAdapter_Action() {
      super(Action.class);
    }

    @Override
    protected Action fromValue(int value) {
      return Action.fromValue(value);
    }
  }
}
