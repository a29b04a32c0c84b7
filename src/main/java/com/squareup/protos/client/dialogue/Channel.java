/*
 * Maps the wire integer of a conversation channel to an enum constant and back; ADAPTER reads and
 * writes it through EnumAdapter, which calls fromValue when decoding.
 */
package com.squareup.protos.client.dialogue;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * The channel a conversation came through.
 */
public enum Channel implements WireEnum {
  UNKNOWN_CHANNEL(0);

  public static final ProtoAdapter<Channel> ADAPTER = new ProtoAdapter_Channel();

  private final int value;

  Channel(int value) {
    this.value = value;
  }

  /**
   * Any number other than 0 yields null, which EnumAdapter reports as an
   * EnumConstantNotFoundException instead of returning a constant.
   */
  public static Channel fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_CHANNEL;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_Channel extends EnumAdapter<Channel> {
    ProtoAdapter_Channel() {
      super(Channel.class);
    }

    @Override
    protected Channel fromValue(int value) {
      return Channel.fromValue(value);
    }
  }
}
