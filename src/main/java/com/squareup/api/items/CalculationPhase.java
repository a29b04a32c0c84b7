package com.squareup.api.items;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * The phase in which a discount, fee or surcharge is applied to a cart; the same constants, in the
 * same order, as com.squareup.calc.constants.CalculationPhase. The fee phases take the numbers of the
 * connect.v2 TaxCalculationPhase (2, 3); the others are numbered in order around them.
 */
public enum CalculationPhase implements WireEnum {
  DISCOUNT_PERCENTAGE_PHASE(0),

  DISCOUNT_AMOUNT_PHASE(1),

  SURCHARGE_PHASE(4),

  FEE_SUBTOTAL_PHASE(2),

  FEE_TOTAL_PHASE(3),

  SURCHARGE_TOTAL_PHASE(5),

  TIP_PHASE(6),

  SWEDISH_ROUNDING_PHASE(7);

  public static final ProtoAdapter<CalculationPhase> ADAPTER = new ProtoAdapter_CalculationPhase();

  private final int value;

  CalculationPhase(int value) {
    this.value = value;
  }

  public static CalculationPhase fromValue(int value) {
    switch (value) {
      case 0: return DISCOUNT_PERCENTAGE_PHASE;
      case 1: return DISCOUNT_AMOUNT_PHASE;
      case 4: return SURCHARGE_PHASE;
      case 2: return FEE_SUBTOTAL_PHASE;
      case 3: return FEE_TOTAL_PHASE;
      case 5: return SURCHARGE_TOTAL_PHASE;
      case 6: return TIP_PHASE;
      case 7: return SWEDISH_ROUNDING_PHASE;
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_CalculationPhase extends EnumAdapter<CalculationPhase> {
    ProtoAdapter_CalculationPhase() {
      super(CalculationPhase.class);
    }

    @Override protected CalculationPhase fromValue(int value) {
      return CalculationPhase.fromValue(value);
    }
  }
}
