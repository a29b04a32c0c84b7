/*
 * Lists the two kinds of customer group with their wire numbers and supplies the adapter that maps
 * numbers back to constants.
 */
package com.squareup.protos.client.rolodex;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * The type of the group.
 */
public enum GroupType implements WireEnum {
  /**
   * The user has grouped arbitrary customers together.
   */
  MANUAL_GROUP(1),

  /**
   * A group based on audience characteristics.
   */
  AUDIENCE_GROUP(2);

  public static final ProtoAdapter<GroupType> ADAPTER = new ProtoAdapter_GroupType();

  private final int value;

  private GroupType(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number other than 1 or 2, including 0; the adapter then reports the
   * number as an unknown enum constant during decoding.
   */
  public static GroupType fromValue(int value) {
    switch (value) {
      case 1: return MANUAL_GROUP;
      case 2: return AUDIENCE_GROUP;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_GroupType extends EnumAdapter<GroupType> {
    ProtoAdapter_GroupType() {
      super(GroupType.class);
    }

    @Override
    protected GroupType fromValue(int value) {
      return GroupType.fromValue(value);
    }
  }
}
