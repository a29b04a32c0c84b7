/*
 * Maps reader error codes between Java enum constants and the integer values used on the native
 * side. Each constant stores its integer, and swigToEnum converts an integer back to its constant.
 */
package com.squareup.cardreader.lcr;

public enum CrsReaderError {
  READER_ERROR_FUEL_GAUGE_CONFIGURATION,
  READER_ERROR_K400_MISSING_MANIFEST,
  READER_ERROR_USB_PLUG_EVENT_OVERFLOW,
  READER_ERROR_TOUCH_PANEL_SECURITY_EVENT,
  READER_ERROR_SQUID_TOUCH_DRIVER_DISABLE,
  READER_ERROR_K450_CPU0_MISSING_MANIFEST,
  READER_ERROR_MAX;

  public final int swigValue() {
    return swigValue;
  }

  public static CrsReaderError swigToEnum(int swigValue) {
    CrsReaderError[] swigValues = CrsReaderError.class.getEnumConstants();
    // Fast path: when the values follow declaration order, the integer indexes the array directly,
    // so 2 returns READER_ERROR_USB_PLUG_EVENT_OVERFLOW. Otherwise the loop scans every constant,
    // and an unmatched value such as -1 or 7 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CrsReaderError swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CrsReaderError.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CrsReaderError() {
    // Every constant here uses this constructor, so the values run from 0 to 6 in declaration
    // order, with READER_ERROR_MAX at 6.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CrsReaderError(int swigValue) {
    this.swigValue = swigValue;
    // Constants numbered after this one continue from swigValue plus one.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CrsReaderError(CrsReaderError swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives outside the enum because an enum constructor may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
