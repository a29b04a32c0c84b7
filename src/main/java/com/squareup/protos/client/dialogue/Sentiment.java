/*
 * Maps the three sentiment constants to their wire numbers 0, 1 and 2 and back, and gives Wire an
 * enum adapter whose decoding goes through fromValue.
 */
package com.squareup.protos.client.dialogue;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * The buyer's feeling in a feedback conversation.
 */
public enum Sentiment implements WireEnum {
  INVALID_SENTIMENT(0),

  POSITIVE(1),

  NEGATIVE(2);

  public static final ProtoAdapter<Sentiment> ADAPTER = new ProtoAdapter_Sentiment();

  private final int value;

  Sentiment(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number outside 0 to 2, such as 3, so a caller must check the result
   * before using it.
   */
  public static Sentiment fromValue(int value) {
    switch (value) {
      case 0: return INVALID_SENTIMENT;
      case 1: return POSITIVE;
      case 2: return NEGATIVE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_Sentiment extends EnumAdapter<Sentiment> {
    ProtoAdapter_Sentiment() {
      super(Sentiment.class);
    }

    @Override
    protected Sentiment fromValue(int value) {
      return Sentiment.fromValue(value);
    }
  }
}
