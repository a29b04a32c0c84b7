package com.squareup.protos.client.rolodex;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * The order in which contacts are listed. The entries are numbered in declaration order.
 */
public enum ListContactsSortType implements WireEnum {
  /**
   * By display name, A to Z.
   */
  DISPLAY_NAME_ASCENDING(0),

  /**
   * Most recently created first.
   */
  CREATED_AT_DESCENDING(1);

  public static final ProtoAdapter<ListContactsSortType> ADAPTER = new ProtoAdapter_ListContactsSortType();

  private final int value;

  private ListContactsSortType(int value) {
    this.value = value;
  }

  public static ListContactsSortType fromValue(int value) {
    switch (value) {
      case 0: return DISPLAY_NAME_ASCENDING;
      case 1: return CREATED_AT_DESCENDING;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_ListContactsSortType extends EnumAdapter<ListContactsSortType> {
    ProtoAdapter_ListContactsSortType() {
      super(ListContactsSortType.class);
    }

    @Override
    protected ListContactsSortType fromValue(int value) {
      return ListContactsSortType.fromValue(value);
    }
  }
}
