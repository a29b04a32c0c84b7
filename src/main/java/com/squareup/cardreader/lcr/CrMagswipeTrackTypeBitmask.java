package com.squareup.cardreader.lcr;

/**
 * Values of the native enum; numbered from 0 in this order where no caller gives a number.
 */
public enum CrMagswipeTrackTypeBitmask {
  CR_MAGSWIPE_TRACK_TYPE_BITMASK_ONE(1),
  CR_MAGSWIPE_TRACK_TYPE_BITMASK_TWO(2);

  public final int swigValue() {
    return swigValue;
  }

  public static CrMagswipeTrackTypeBitmask swigToEnum(int swigValue) {
    CrMagswipeTrackTypeBitmask[] swigValues = CrMagswipeTrackTypeBitmask.class.getEnumConstants();
    // Fast path: constants numbered 0, 1, 2... in declaration order are found by index.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // The scan finds constants that were given explicit numbers; a value that no constant holds
    // throws.
    for (CrMagswipeTrackTypeBitmask swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CrMagswipeTrackTypeBitmask.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CrMagswipeTrackTypeBitmask() {
    // Each constant without an argument takes the next number, starting from 0.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CrMagswipeTrackTypeBitmask(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CrMagswipeTrackTypeBitmask(CrMagswipeTrackTypeBitmask swigEnum) {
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
