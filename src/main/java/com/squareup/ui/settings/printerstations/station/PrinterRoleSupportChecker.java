package com.squareup.ui.settings.printerstations.station;

import com.squareup.print.HardwarePrinter;

/**
 * Determines roles that a given printer type can support. Does not check if
 * a role previously selected may become invalid if the printer changes.
 */
public class PrinterRoleSupportChecker {
  private final boolean canPrintTextTicketStubs;
  private final boolean canPrintTextReceipts;

  private PrinterRoleSupportChecker(boolean canPrintTextTicketStubs, boolean canPrintTextReceipts) {
    this.canPrintTextTicketStubs = canPrintTextTicketStubs;
    this.canPrintTextReceipts = canPrintTextReceipts;
  }

  /**
   * Stubs and receipts are allowed only on printers reporting raster mode, or whose hardware info
   * is null.
   */
  public static PrinterRoleSupportChecker rasterOnlyForTicketStubsAndReceipts() {
    return new PrinterRoleSupportChecker(false, false);
  }

  public static PrinterRoleSupportChecker allRolesSupported() {
    return new PrinterRoleSupportChecker(true, true);
  }

  /**
   * A null hardware info counts as supported, so an unknown printer is never blocked; otherwise
   * text support or raster mode is enough.
   */
  public boolean canPrintTicketStubs(HardwarePrinter.HardwareInfo hardwareInfo) {
    return canPrintTextTicketStubs
        || hardwareInfo == null
        || hardwareInfo.supportsRasterMode;
  }

  public boolean canPrintReceipts(HardwarePrinter.HardwareInfo hardwareInfo) {
    return canPrintTextReceipts
        || hardwareInfo == null
        || hardwareInfo.supportsRasterMode;
  }
}
