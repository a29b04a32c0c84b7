package com.squareup.cardreader.lcr;

/**
 * The reader's firmware assets, named and ordered as FirmwareAsset on the POS side; numbered
 * from 0 in this order.
 */
public enum CrFirmwareAsset {
  FIRMWARE_UPDATE_VERSION_INFO_K21,
  FIRMWARE_UPDATE_VERSION_INFO_K400_CPU0,
  FIRMWARE_UPDATE_VERSION_INFO_K400_CPU1,
  FIRMWARE_UPDATE_VERSION_INFO_BLE,
  FIRMWARE_UPDATE_VERSION_INFO_TMS,
  FIRMWARE_UPDATE_VERSION_INFO_CAPKS,
  FIRMWARE_UPDATE_VERSION_INFO_TMS_CAPKS,
  FIRMWARE_UPDATE_VERSION_INFO_FPGA,
  FIRMWARE_UPDATE_VERSION_INFO_K450_CPU0,
  FIRMWARE_UPDATE_VERSION_INFO_K450_CPU1,
  FIRMWARE_UPDATE_VERSION_INFO_EFR32_FIRMWARE,
  FIRMWARE_UPDATE_VERSION_INFO_EFR32_BOOTLOADER,
  FIRMWARE_UPDATE_VERSION_INFO_NFC_CONFIG;

  public final int swigValue() {
    return swigValue;
  }

  public static CrFirmwareAsset swigToEnum(int swigValue) {
    CrFirmwareAsset[] swigValues = CrFirmwareAsset.class.getEnumConstants();
    // Fast path: the constants here take 0, 1, 2... in declaration order.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // The scan finds constants that were given explicit numbers; a value that no constant holds
    // throws.
    for (CrFirmwareAsset swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CrFirmwareAsset.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CrFirmwareAsset() {
    // Each constant without an argument takes the next number, starting from 0.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CrFirmwareAsset(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CrFirmwareAsset(CrFirmwareAsset swigEnum) {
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
