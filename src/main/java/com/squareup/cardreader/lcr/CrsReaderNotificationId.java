package com.squareup.cardreader.lcr;

/**
 * Named and ordered after SystemFeatureOutput.ReaderNotificationId on the POS side; numbered from 0
 * in this order.
 */
public enum CrsReaderNotificationId {
  CRS_READER_NOTIFICATION_FUEL_GAUGE_CONFIGURATION,
  CRS_READER_NOTIFICATION_K400_MISSING_MANIFEST,
  CRS_READER_NOTIFICATION_USB_PLUG_EVENT_OVERFLOW,
  CRS_READER_NOTIFICATION_TOUCH_PANEL_SECURITY_EVENT,
  CRS_READER_NOTIFICATION_SQUID_TOUCH_DRIVER_DISABLE,
  CRS_READER_NOTIFICATION_K450_CPU0_MISSING_MANIFEST,
  CRS_READER_NOTIFICATION_DISCONNECT_FWUP_RESET,
  CRS_READER_NOTIFICATION_DISCONNECT_DAILY_RESET,
  CRS_READER_NOTIFICATION_DISCONNECT_CRITICAL_BATTERY_POWER_OFF,
  CRS_READER_NOTIFICATION_DISCONNECT_IDLE_TIMEOUT_POWER_OFF,
  CRS_READER_NOTIFICATION_DISCONNECT_POWER_RESET,
  CRS_READER_NOTIFICATION_DISCONNECT_POWER_OFF,
  CRS_READER_NOTIFICATION_DISCONNECT_BLE_PAIRING,
  CRS_READER_NOTIFICATION_DISCONNECT_BLE_UNPAIR,
  CRS_READER_NOTIFICATION_USB_THERMAL_FAULT,
  CRS_READER_NOTIFICATION_THERMAL_FAULT_DISCONNECT_USB,
  CRS_READER_NOTIFICATION_THERMAL_FAULT_POWER_OFF,
  CRS_READER_NOTIFICATION_DISCONNECT_SWITCH_TO_USB,
  CRS_READER_NOTIFICATION_MAX;

  public final int swigValue() {
    return swigValue;
  }

  public static CrsReaderNotificationId swigToEnum(int swigValue) {
    CrsReaderNotificationId[] swigValues = CrsReaderNotificationId.class.getEnumConstants();
    // Fast path: the constants here take 0, 1, 2... in declaration order.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // The scan finds constants that were given explicit numbers; a value that no constant holds
    // throws.
    for (CrsReaderNotificationId swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CrsReaderNotificationId.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CrsReaderNotificationId() {
    // Each constant without an argument takes the next number, starting from 0.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CrsReaderNotificationId(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CrsReaderNotificationId(CrsReaderNotificationId swigEnum) {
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
