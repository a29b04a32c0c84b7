package com.squareup.cardreader.lcr;

/**
 * Named and ordered after SystemFeatureOutput.ReaderNotificationType on the POS side; numbered from 0
 * in this order.
 */
public enum CrsNotificationIdType {
  CRS_NOTIFICATION_ID_TYPE_UNKNOWN,
  CRS_NOTIFICATION_ID_TYPE_INFORMATIONAL,
  CRS_NOTIFICATION_ID_TYPE_ACTION_REQUIRED,
  CRS_NOTIFICATION_ID_TYPE_FATAL,
  CRS_NOTIFICATION_ID_TYPE_DISCONNECT;

  public final int swigValue() {
    return swigValue;
  }

  public static CrsNotificationIdType swigToEnum(int swigValue) {
    CrsNotificationIdType[] swigValues = CrsNotificationIdType.class.getEnumConstants();
    // Fast path: the constants here take 0, 1, 2... in declaration order.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // The scan finds constants that were given explicit numbers; a value that no constant holds
    // throws.
    for (CrsNotificationIdType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CrsNotificationIdType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CrsNotificationIdType() {
    // Each constant without an argument takes the next number, starting from 0.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CrsNotificationIdType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CrsNotificationIdType(CrsNotificationIdType swigEnum) {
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
