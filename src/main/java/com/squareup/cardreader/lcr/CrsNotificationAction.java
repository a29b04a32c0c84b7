package com.squareup.cardreader.lcr;

/**
 * Named and ordered after SystemFeatureOutput.ReaderNotificationAction on the POS side; numbered from 0
 * in this order.
 */
public enum CrsNotificationAction {
  CRS_NOTIFICATION_ACTION_NONE,
  CRS_NOTIFICATION_ACTION_REQUEST_USB_UNPLUG,
  CRS_NOTIFICATION_ACTION_REQUEST_FWUP,
  CRS_NOTIFICATION_ACTION_DISABLE_PINPAD,
  CRS_NOTIFICATION_ACTION_CHECK_PINPAD;

  public final int swigValue() {
    return swigValue;
  }

  public static CrsNotificationAction swigToEnum(int swigValue) {
    CrsNotificationAction[] swigValues = CrsNotificationAction.class.getEnumConstants();
    // Fast path: the constants here take 0, 1, 2... in declaration order.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // The scan finds constants that were given explicit numbers; a value that no constant holds
    // throws.
    for (CrsNotificationAction swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CrsNotificationAction.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CrsNotificationAction() {
    // Each constant without an argument takes the next number, starting from 0.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CrsNotificationAction(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CrsNotificationAction(CrsNotificationAction swigEnum) {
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
