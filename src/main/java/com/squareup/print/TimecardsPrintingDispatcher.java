/*
 * Prints an employee's timecards summary on every printer station enabled for the receipts role.
 * printTimecardsSummary first checks that such a station exists. It then builds a payload from the
 * employee and shift summary through the payload factory. Finally it enqueues that payload on the
 * spooler once per station, tagged with a localized task title and the employee's token.
 */
package com.squareup.print;

import com.squareup.permissions.Employee;
import com.squareup.print.payload.TimecardsSummaryPayloadFactory;
import com.squareup.protos.client.timecards.StopTimecardResponse;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Res;

import java.util.Collection;

import javax.inject.Inject;

public class TimecardsPrintingDispatcher {
  private final PrintSpooler printSpooler;
  private final PrinterStations printerStations;
  private final TimecardsSummaryPayloadFactory timecardsSummaryPayloadFactory;
  private final Res res;

  @Inject public TimecardsPrintingDispatcher(PrintSpooler printSpooler,
      PrinterStations printerStations, TimecardsSummaryPayloadFactory payloadFactory, Res res) {
    this.printSpooler = printSpooler;
    this.printerStations = printerStations;
    this.timecardsSummaryPayloadFactory = payloadFactory;
    this.res = res;
  }

  public boolean canPrintTimecardsSummary() {
    return printerStations.hasEnabledStationsForAnyRoleIn(PrinterStation.Role.RECEIPTS);
  }

  public void printTimecardsSummary(Employee employee,
      StopTimecardResponse.WorkdayShiftSummary summary) {
    // If no receipt station is enabled, the method returns silently and no payload is built.
    if (!canPrintTimecardsSummary()) return;

    PrintablePayload payload = timecardsSummaryPayloadFactory.fromEmployeeAndShiftSummary(
        employee, summary);
    dispatchTimecardsSummary(payload, employee.token,
        printerStations.getEnabledStationsFor(PrinterStation.Role.RECEIPTS));
  }

  private void dispatchTimecardsSummary(PrintablePayload payload, String employeeToken,
      Collection<PrinterStation> stations) {
    // The title is looked up once, and the same payload and title are used for every station.
    String taskName = res.getString(R.string.timecards_receipt_title);
    for (PrinterStation station : stations) {
      printSpooler.enqueueForPrint(station, payload, taskName, employeeToken);
    }
  }
}
