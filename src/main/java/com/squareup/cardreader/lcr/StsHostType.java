/*
 * Maps the two STS host types to integer codes and back for the native layer. Both constants use
 * the no-argument constructor, so codes follow declaration order from 0: STS_HOST_TYPE_DEV is 0
 * and STS_HOST_TYPE_SQUID is 1.
 */
package com.squareup.cardreader.lcr;

public enum StsHostType {
  STS_HOST_TYPE_DEV,
  STS_HOST_TYPE_SQUID;

  public final int swigValue() {
    return swigValue;
  }

  public static StsHostType swigToEnum(int swigValue) {
    StsHostType[] swigValues = StsHostType.class.getEnumConstants();
    // Codes 0 and 1 reach a constant by direct index; the length and sign checks run before the
    // array access, and any other code falls to the scan and then throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (StsHostType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + StsHostType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private StsHostType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private StsHostType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private StsHostType(StsHostType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
