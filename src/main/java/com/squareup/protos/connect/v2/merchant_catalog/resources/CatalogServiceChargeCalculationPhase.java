package com.squareup.protos.connect.v2.merchant_catalog.resources;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * Identifies the type of calculation phase by which service charge will be included by default.
 */
public enum CatalogServiceChargeCalculationPhase implements WireEnum {
  /**
   * Service charge calculation phase applying to each line item.
   */
  SURCHARGE_PHASE(6),

  /**
   * Service charge calculation phase applying to the order as a whole.
   */
  SURCHARGE_TOTAL_PHASE(7);

  /**
   * Decoding goes through fromValue, so any number other than 6 or 7, including 0, counts as
   * unrecognized.
   */
  public static final ProtoAdapter<CatalogServiceChargeCalculationPhase> ADAPTER = new ProtoAdapter_CatalogServiceChargeCalculationPhase();

  /**
   * Numbering starts at 6. There is no constant for 0.
   */
  private final int value;

  CatalogServiceChargeCalculationPhase(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static CatalogServiceChargeCalculationPhase fromValue(int value) {
    // Returns null for every value but 6 and 7. On the wire, such a number becomes an unknown
    // field of the enclosing message.
    switch (value) {
      case 6: return SURCHARGE_PHASE;
      case 7: return SURCHARGE_TOTAL_PHASE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_CatalogServiceChargeCalculationPhase extends EnumAdapter<CatalogServiceChargeCalculationPhase> {
    ProtoAdapter_CatalogServiceChargeCalculationPhase() {
      super(CatalogServiceChargeCalculationPhase.class);
    }

    @Override
    protected CatalogServiceChargeCalculationPhase fromValue(int value) {
      return CatalogServiceChargeCalculationPhase.fromValue(value);
    }
  }
}
