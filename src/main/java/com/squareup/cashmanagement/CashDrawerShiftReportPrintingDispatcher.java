/*
 * Prints a cash drawer shift report. print() asks PrinterStations for the enabled stations with
 * the RECEIPTS role, builds one CashReportPayload from the shift, its events and the permissions
 * holder, then enqueues that same payload on each station through PrintSpooler. The dispatcher
 * keeps no print state between calls.
 */
package com.squareup.cashmanagement;

import com.squareup.print.PrintSpooler;
import com.squareup.print.PrinterStation;
import com.squareup.print.PrinterStations;
import com.squareup.protos.client.cashdrawers.CashDrawerShift;
import com.squareup.protos.client.cashdrawers.CashDrawerShiftEvent;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class CashDrawerShiftReportPrintingDispatcher {

  /**
   * Source tag attached to every job this class enqueues.
   */
  private static final String PRINT_JOB_SOURCE = "CrashDrawer";

  private final PrintSpooler printSpooler;
  private final PrinterStations printerStations;
  private final CashReportPayloadFactory cashReportPayloadFactory;

  @Inject public CashDrawerShiftReportPrintingDispatcher(final PrintSpooler printSpooler,
      final PrinterStations printerStations,
      final CashReportPayloadFactory cashReportPayloadFactory) {
    this.printSpooler = printSpooler;
    this.printerStations = printerStations;
    this.cashReportPayloadFactory = cashReportPayloadFactory;
  }

  /**
   * Enqueue a cash drawer shift report to be printed on every enabled receipt printer.
   */
  public void print(final CashDrawerShift cashDrawerShift, final List<CashDrawerShiftEvent> events,
      CashManagementExtraPermissionsHolder extraPermissionsHolder) {
    final Collection<PrinterStation> receiptPrinters =
        printerStations.getEnabledStationsFor(PrinterStation.Role.RECEIPTS);
    // The payload is built only when at least one receipt printer is enabled, so with none,
    // nothing is built or queued.
    if (receiptPrinters.size() > 0) {
      CashReportPayload payload = cashReportPayloadFactory.buildPayload(cashDrawerShift, events,
          extraPermissionsHolder);
      // One payload is shared by all stations. For example, three enabled receipt printers produce
      // three spooler jobs from a single build.
      for (PrinterStation receiptPrinter : receiptPrinters) {
        printSpooler.enqueueForPrint(receiptPrinter, payload, "Cash Drawer Report",
            PRINT_JOB_SOURCE);
      }
    }
  }
}
