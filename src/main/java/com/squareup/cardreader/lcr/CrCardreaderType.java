package com.squareup.cardreader.lcr;

/**
 * Values of the native enum; numbered from 0 in this order where no caller gives a number.
 */
public enum CrCardreaderType {
  CR_CARDREADER_READER_TYPE_R4,
  CR_CARDREADER_READER_TYPE_R6,
  CR_CARDREADER_READER_TYPE_R12,
  CR_CARDREADER_READER_TYPE_R12C,
  CR_CARDREADER_READER_TYPE_X2,
  CR_CARDREADER_READER_TYPE_T2,
  CR_CARDREADER_READER_TYPE_T2B,
  CR_CARDREADER_READER_TYPE_X2B,
  CR_CARDREADER_READER_TYPE_R12D,
  CR_CARDREADER_READER_TYPE_UNKNOWN,
  CR_CARDREADER_READER_TYPE_GEN2,
  CR_CARDREADER_READER_TYPE_O1,
  CR_CARDREADER_READER_TYPE_A10,
  CR_CARDREADER_READER_TYPE_S3,
  CR_CARDREADER_READER_TYPE_S3B,
  CR_CARDREADER_READER_TYPE_R12D_K450,
  CR_CARDREADER_READER_TYPE_ECR,
  CR_CARDREADER_READER_TYPE_T3A;

  public final int swigValue() {
    return swigValue;
  }

  public static CrCardreaderType swigToEnum(int swigValue) {
    CrCardreaderType[] swigValues = CrCardreaderType.class.getEnumConstants();
    // Fast path: the constants here take 0, 1, 2... in declaration order.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // The scan finds constants that were given explicit numbers; a value that no constant holds
    // throws.
    for (CrCardreaderType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CrCardreaderType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CrCardreaderType() {
    // Each constant without an argument takes the next number, starting from 0.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CrCardreaderType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CrCardreaderType(CrCardreaderType swigEnum) {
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
