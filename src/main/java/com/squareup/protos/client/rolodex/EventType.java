/*
 * EventType maps three event kinds to wire numbers 1 to 3 and back, and its EnumAdapter reads and
 * writes them as varints. fromValue returns null for any other number. The adapter turns that null
 * into EnumConstantNotFoundException, which Event's decoder catches so it can keep the raw number.
 */
package com.squareup.protos.client.rolodex;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * The type of an event in a contact's activity.
 */
public enum EventType implements WireEnum {
  PAYMENT(1),

  FEEDBACK_CONVERSATION(2),

  LOYALTY_ADJUSTMENT(3);

  public static final ProtoAdapter<EventType> ADAPTER = new ProtoAdapter_EventType();

  private final int value;

  private EventType(int value) {
    this.value = value;
  }

  public static EventType fromValue(int value) {
    switch (value) {
      case 1: return PAYMENT;
      case 2: return FEEDBACK_CONVERSATION;
      case 3: return LOYALTY_ADJUSTMENT;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_EventType extends EnumAdapter<EventType> {
    ProtoAdapter_EventType() {
      super(EventType.class);
    }

    @Override
    protected EventType fromValue(int value) {
      return EventType.fromValue(value);
    }
  }
}
