package com.squareup.protos.beemo.api.v3.reporting;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * What the rows of a custom report are grouped by. NONE (0) is the default a GroupingType reads;
 * the other values are numbered in the order written here: no source gives the numbers.
 */
public enum GroupByType implements WireEnum {
  NONE(0),

  ITEM(1),

  ITEM_CATEGORY(2),

  ITEM_VARIATION(3),

  ITEM_VARIATION_MEASUREMENT_UNIT(4),

  DISCOUNT(5),

  EMPLOYEE(6),

  DEVICE_TOKEN(7),

  PAYMENT_METHOD_SEPARATED(8),

  DAY(9),

  DAY_OF_WEEK(10),

  HOUR_OF_DAY(11),

  MONTH(12);

  public static final ProtoAdapter<GroupByType> ADAPTER = new ProtoAdapter_GroupByType();

  private final int value;

  GroupByType(int value) {
    this.value = value;
  }

  public static GroupByType fromValue(int value) {
    switch (value) {
      case 0: return NONE;
      case 1: return ITEM;
      case 2: return ITEM_CATEGORY;
      case 3: return ITEM_VARIATION;
      case 4: return ITEM_VARIATION_MEASUREMENT_UNIT;
      case 5: return DISCOUNT;
      case 6: return EMPLOYEE;
      case 7: return DEVICE_TOKEN;
      case 8: return PAYMENT_METHOD_SEPARATED;
      case 9: return DAY;
      case 10: return DAY_OF_WEEK;
      case 11: return HOUR_OF_DAY;
      case 12: return MONTH;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_GroupByType extends EnumAdapter<GroupByType> {
    ProtoAdapter_GroupByType() {
      super(GroupByType.class);
    }

    @Override
    protected GroupByType fromValue(int value) {
      return GroupByType.fromValue(value);
    }
  }
}
