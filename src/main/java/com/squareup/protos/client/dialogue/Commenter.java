/*
 * Maps the wire integers 1 and 2 to the two authors of a comment; Comment.decode reads its tag 1
 * through ADAPTER, and EnumAdapter turns a null from fromValue into an
 * EnumConstantNotFoundException.
 */
package com.squareup.protos.client.dialogue;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * Who wrote a comment in a conversation.
 */
public enum Commenter implements WireEnum {
  BUYER(1),

  MERCHANT(2);

  public static final ProtoAdapter<Commenter> ADAPTER = new ProtoAdapter_Commenter();

  private final int value;

  Commenter(int value) {
    this.value = value;
  }

  /**
   * No constant has 0, so 0, like any number other than 1 or 2, returns null.
   */
  public static Commenter fromValue(int value) {
    switch (value) {
      case 1: return BUYER;
      case 2: return MERCHANT;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_Commenter extends EnumAdapter<Commenter> {
    ProtoAdapter_Commenter() {
      super(Commenter.class);
    }

    @Override
    protected Commenter fromValue(int value) {
      return Commenter.fromValue(value);
    }
  }
}
