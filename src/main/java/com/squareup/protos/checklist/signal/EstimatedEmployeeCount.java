/*
 * Represents a band of employee counts as a protobuf enum. Each constant stores its wire number,
 * so getValue and fromValue convert in both directions for the nested adapter.
 */
package com.squareup.protos.checklist.signal;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum EstimatedEmployeeCount implements WireEnum {
  /**
   * Number 0 is taken by this constant, so the four count bands use 1 through 4.
   */
  EMPLOYEE_COUNT_DO_NOT_USE(0),

  EMPLOYEES_0(1),

  EMPLOYEES_1_TO_10(2),

  EMPLOYEES_11_TO_20(3),

  EMPLOYEES_21_PLUS(4);

  public static final ProtoAdapter<EstimatedEmployeeCount> ADAPTER = new ProtoAdapter_EstimatedEmployeeCount();

  private final int value;

  EstimatedEmployeeCount(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static EstimatedEmployeeCount fromValue(int value) {
    switch (value) {
      case 0: return EMPLOYEE_COUNT_DO_NOT_USE;
      case 1: return EMPLOYEES_0;
      case 2: return EMPLOYEES_1_TO_10;
      case 3: return EMPLOYEES_11_TO_20;
      case 4: return EMPLOYEES_21_PLUS;
      // For example, 3 gives EMPLOYEES_11_TO_20, while 5 or -1 gives null.
      default: return null;
    }
  }

  private static final class ProtoAdapter_EstimatedEmployeeCount extends EnumAdapter<EstimatedEmployeeCount> {
    ProtoAdapter_EstimatedEmployeeCount() {
      super(EstimatedEmployeeCount.class);
    }

    @Override
    protected EstimatedEmployeeCount fromValue(int value) {
      return EstimatedEmployeeCount.fromValue(value);
    }
  }
}
