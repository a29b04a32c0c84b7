/*
 * Binds each of the two constants to a fixed wire number (2 and 3) and exposes ADAPTER, which
 * writes a constant as getValue() and reads a number back through fromValue.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum TaxCalculationPhase implements WireEnum {
  TAX_SUBTOTAL_PHASE(2),
  TAX_TOTAL_PHASE(3);

  public static final ProtoAdapter<TaxCalculationPhase> ADAPTER = new ProtoAdapter_TaxCalculationPhase();

  private final int value;

  private TaxCalculationPhase(int value) {
    this.value = value;
  }

  /**
   * Reverse of getValue; any number other than 2 or 3, 0 and 1 included, yields null rather than
   * an exception.
   */
  public static TaxCalculationPhase fromValue(int value) {
    switch (value) {
      case 2: return TAX_SUBTOTAL_PHASE;
      case 3: return TAX_TOTAL_PHASE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_TaxCalculationPhase extends EnumAdapter<TaxCalculationPhase> {
    ProtoAdapter_TaxCalculationPhase() {
      super(TaxCalculationPhase.class);
    }

    @Override
    protected TaxCalculationPhase fromValue(int value) {
      return TaxCalculationPhase.fromValue(value);
    }
  }
}
