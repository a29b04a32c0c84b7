/*
 * Names six invoice money metrics by wire number, and EnumAdapter maps each number read back to
 * its constant through fromValue.
 */
package com.squareup.protos.client.invoice;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * The invoice metrics a unit or a customer can be asked for. Values are numbered in declaration
 * order.
 */
public enum MetricType implements WireEnum {
  PAID_MONEY(1),

  OUTSTANDING_MONEY(2),

  DRAFT_MONEY(3),

  UNPAID_MONEY(4),

  PENDING_ESTIMATE_MONEY(5),

  ACCEPTED_ESTIMATE_MONEY(6);

  public static final ProtoAdapter<MetricType> ADAPTER = new ProtoAdapter_MetricType();

  private final int value;

  private MetricType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps 1 through 6 back to constants, so 4 gives UNPAID_MONEY. Any other number, such as 0 or 7,
   * gives null, which makes ADAPTER's decode throw EnumConstantNotFoundException with that number.
   */
  public static MetricType fromValue(int value) {
    switch (value) {
      case 1: return PAID_MONEY;
      case 2: return OUTSTANDING_MONEY;
      case 3: return DRAFT_MONEY;
      case 4: return UNPAID_MONEY;
      case 5: return PENDING_ESTIMATE_MONEY;
      case 6: return ACCEPTED_ESTIMATE_MONEY;
      default: return null;
    }
  }

  private static final class ProtoAdapter_MetricType extends EnumAdapter<MetricType> {
    ProtoAdapter_MetricType() {
      super(MetricType.class);
    }

    @Override
    protected MetricType fromValue(int value) {
      // Delegates to the static lookup, so the switch above is the only place a number is matched
      // to a constant.
      return MetricType.fromValue(value);
    }
  }
}
