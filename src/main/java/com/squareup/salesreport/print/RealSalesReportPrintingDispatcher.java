/*
 * Sends a sales report payload to print by enqueuing one job on each enabled printer station that
 * has the receipts role. It also reports whether any such station exists. Every job gets a title
 * from a string resource and the same fixed source label.
 */
package com.squareup.salesreport.print;

import com.squareup.print.PrintSpooler;
import com.squareup.print.PrinterStation;
import com.squareup.print.PrinterStations;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Res;

import javax.inject.Inject;

public class RealSalesReportPrintingDispatcher implements SalesReportPrintingDispatcher {

  private static final String PRINT_JOB_SOURCE = "SalesReport";

  private final PrintSpooler printSpooler;
  private final PrinterStations printerStations;
  private final Res res;

  @Inject public RealSalesReportPrintingDispatcher(
      PrintSpooler printSpooler,
      PrinterStations printerStations,
      Res res) {
    this.printSpooler = printSpooler;
    this.printerStations = printerStations;
    this.res = res;
  }

  @Override public boolean canPrintSalesReport() {
    return printerStations.hasEnabledStationsForAnyRoleIn(PrinterStation.Role.RECEIPTS);
  }

  @Override public void print(SalesReportPayload payload) {
    // The title is looked up once and shared by all jobs, and if no station is enabled the loop
    // enqueues nothing.
    String printJobTitle = res.getString(R.string.sales_report_print_job_title);
    for (PrinterStation station : printerStations.getEnabledStationsFor(PrinterStation.Role.RECEIPTS)) {
      printSpooler.enqueueForPrint(station, payload, printJobTitle, PRINT_JOB_SOURCE);
    }
  }
}
