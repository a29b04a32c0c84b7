package com.squareup.protos.client.rolodex;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * The audience a group is built from. The entries are numbered in declaration order.
 */
public enum AudienceType implements WireEnum {
  /**
   * Not an audience group.
   */
  NONE(0),

  /**
   * The customers with a card on file.
   */
  CARDS_ON_FILE(1),

  /**
   * A smart group built from filters.
   */
  GROUP_V2_SMART(2);

  public static final ProtoAdapter<AudienceType> ADAPTER = new ProtoAdapter_AudienceType();

  private final int value;

  private AudienceType(int value) {
    this.value = value;
  }

  public static AudienceType fromValue(int value) {
    switch (value) {
      case 0: return NONE;
      case 1: return CARDS_ON_FILE;
      case 2: return GROUP_V2_SMART;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_AudienceType extends EnumAdapter<AudienceType> {
    ProtoAdapter_AudienceType() {
      super(AudienceType.class);
    }

    @Override
    protected AudienceType fromValue(int value) {
      return AudienceType.fromValue(value);
    }
  }
}
