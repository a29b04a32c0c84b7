/*
 * Creates analytics events for printer activity. The methods named for a printed item return
 * PrintFinishedEvent records that tie a finished PrintJob to a success action. The toggle methods
 * build PrinterStationEvent records that capture a station's name, id and roles, together with the
 * hardware info and a detail string derived from the new on or off value.
 */
package com.squareup.print;

import com.squareup.analytics.RegisterActionName;
import com.squareup.eventstream.v1.EventStream;

public class PrinterStationEvent extends PrinterEvent {
  /**
   * The printed-job methods differ only in the action name, and each returns the PrinterEvent type
   * rather than this class.
   */
  public static PrinterEvent forReceiptPrinted(final PrintJob job) {
    return new PrintFinishedEvent(EventStream.Name.ACTION,
        RegisterActionName.PRINT_RECEIPT_SUCCEEDED, job);
  }

  public static PrinterEvent forTicketPrinted(final PrintJob job) {
    return new PrintFinishedEvent(EventStream.Name.ACTION,
        RegisterActionName.PRINT_TICKET_SUCCEEDED, job);
  }

  public static PrinterEvent forStubPrinted(final PrintJob job) {
    return new PrintFinishedEvent(EventStream.Name.ACTION,
        RegisterActionName.PRINT_STUB_SUCCEEDED, job);
  }

  public static PrinterEvent forAuthSlipPrinted(final PrintJob job) {
    return new PrintFinishedEvent(EventStream.Name.ACTION,
        RegisterActionName.PRINT_AUTH_SLIP_SUCCEEDED, job);
  }

  public static PrinterEvent forAuthSlipCopyPrinted(final PrintJob job) {
    return new PrintFinishedEvent(EventStream.Name.ACTION,
        RegisterActionName.PRINT_AUTH_SLIP_COPY_SUCCEEDED, job);
  }

  public static PrinterEvent forVoidTicketPrinted(final PrintJob job) {
    return new PrintFinishedEvent(EventStream.Name.ACTION,
        RegisterActionName.PRINT_VOID_TICKET_SUCCEEDED, job);
  }

  /**
   * These five fields are copied from the station when the event is built, so later changes to the
   * station do not alter an event that already exists.
   */
  public final String stationName;
  public final String stationId;
  public final boolean printsReceipts;
  public final boolean printsTickets;
  public final boolean printsTicketStubs;

  public static PrinterStationEvent forPrinterRoleSettingsToggle(
      PrinterStation station,
      HardwarePrinter.HardwareInfo settings,
      PrinterStation.Role role,
      boolean enabled) {

    RegisterActionName action;
    // Maps each role to its toggle action. The default branch is reached only if a Role constant
    // is added without a case here, and in that case this throws at runtime.
    switch (role) {
      case RECEIPTS:
        action = RegisterActionName.PRINTER_RECEIPTS_TOGGLE;
        break;
      case TICKETS:
        action = RegisterActionName.PRINTER_TICKETS_TOGGLE;
        break;
      case STUBS:
        action = RegisterActionName.PRINTER_STUBS_TOGGLE;
        break;
      default:
        throw new RuntimeException("Printer settings toggle logging event not specified for: "
            + role);
    }

    return new PrinterStationEvent(EventStream.Name.ACTION,
        action,
        station,
        settings,
        PrinterEventKt.getDetailString(enabled));
  }

  /**
   * The category id itself is not recorded; only the station, the hardware info and the checked
   * state go into the event.
   */
  public static PrinterStationEvent forPrinterCategoryToggle(PrinterStation station,
      HardwarePrinter.HardwareInfo settings,
      boolean checked) {

    return new PrinterStationEvent(EventStream.Name.ACTION,
        RegisterActionName.PRINTER_CATEGORY_TOGGLE, station,
        settings, PrinterEventKt.getDetailString(checked));
  }

  public static PrinterStationEvent forPrinterUncategorizedItemsToggle(PrinterStation station,
      HardwarePrinter.HardwareInfo settings,
      boolean checked) {

    return new PrinterStationEvent(EventStream.Name.ACTION,
        RegisterActionName.PRINTER_UNCATEGORIZED_ITEMS_TOGGLE,
        station, settings, PrinterEventKt.getDetailString(checked));
  }

  public static PrinterStationEvent forTicketAutoNumberToggle(PrinterStation station,
      HardwarePrinter.HardwareInfo settings,
      boolean checked) {

    return new PrinterStationEvent(EventStream.Name.ACTION,
        RegisterActionName.PRINTER_AUTONUMBER_TOGGLE,
        station, settings, PrinterEventKt.getDetailString(checked));
  }

  /**
   * Records the same fields as forTicketAutoNumberToggle and differs only in the cancel action.
   */
  public static PrinterStationEvent forTicketAutoNumberToggleCancel(PrinterStation station,
      HardwarePrinter.HardwareInfo settings,
      boolean checked) {

    return new PrinterStationEvent(EventStream.Name.ACTION,
        RegisterActionName.PRINTER_AUTONUMBER_TOGGLE_CANCEL,
        station, settings, PrinterEventKt.getDetailString(checked));
  }

  public static PrinterStationEvent forPrintATicketForEachItemToggle(PrinterStation station,
      HardwarePrinter.HardwareInfo settings,
      boolean checked) {

    return new PrinterStationEvent(EventStream.Name.ACTION,
        RegisterActionName.PRINTER_PRINT_A_TICKET_FOR_EACH_ITEM_TOGGLED,
        station, settings, PrinterEventKt.getDetailString(checked));
  }

  /**
   * Package-private, so events come from the static methods. The station is read once here, and
   * each role flag comes from hasAnyRoleIn with a single role: a station with roles {TICKETS,
   * STUBS} yields printsReceipts false and the other two flags true.
   */
  PrinterStationEvent(EventStream.Name name, RegisterActionName action, PrinterStation station,
      HardwarePrinter.HardwareInfo settings, String detail) {
    // Passes the action's string value; the remaining fixed arguments are the same for every
    // station event.
    super(name, action.value, settings, detail, false, null, null, null);
    printsReceipts = station.hasAnyRoleIn(PrinterStation.Role.RECEIPTS);
    printsTickets = station.hasAnyRoleIn(PrinterStation.Role.TICKETS);
    printsTicketStubs = station.hasAnyRoleIn(PrinterStation.Role.STUBS);
    stationName = station.getName();
    stationId = station.getId();
  }
}
