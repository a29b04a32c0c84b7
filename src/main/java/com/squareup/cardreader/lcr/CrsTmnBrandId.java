package com.squareup.cardreader.lcr;

/**
 * Named and numbered as the reader protocol's TmnBrandId (cardreader/TmnBrandId.kt), from 0 in this
 * order.
 */
public enum CrsTmnBrandId {
  TMN_BRAND_ID_COMMON,
  TMN_BRAND_ID_QUICPAY,
  TMN_BRAND_ID_ID,
  TMN_BRAND_ID_SUICA,
  TMN_BRAND_ID_RAKUTEN,
  TMN_BRAND_ID_WAON,
  TMN_BRAND_ID_NANACO,
  TMN_BRAND_ID_PITAPA;

  public final int swigValue() {
    return swigValue;
  }

  public static CrsTmnBrandId swigToEnum(int swigValue) {
    CrsTmnBrandId[] swigValues = CrsTmnBrandId.class.getEnumConstants();
    // Fast path: the constants here take 0, 1, 2... in declaration order.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // The scan finds constants that were given explicit numbers; a value that no constant holds
    // throws.
    for (CrsTmnBrandId swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CrsTmnBrandId.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CrsTmnBrandId() {
    // Each constant without an argument takes the next number, starting from 0.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CrsTmnBrandId(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CrsTmnBrandId(CrsTmnBrandId swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because an enum constructor may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
