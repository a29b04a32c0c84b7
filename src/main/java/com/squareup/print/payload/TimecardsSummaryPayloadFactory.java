/*
 * Builds a TimecardsSummaryPayload from an employee and the workday shift summary carried in a
 * stop-timecard response. It turns each job summary into a shift section, takes the header strings
 * from resources, and adds a printed-at section from the injected clock. It extends
 * ReceiptPayloadFactory, forwarding its shared services to it and passing null for two of the
 * arguments.
 */
package com.squareup.print.payload;

import com.squareup.money.ForTaxPercentage;
import com.squareup.permissions.Employee;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.print.receiptinfoprovider.ReceiptInfoProvider;
import com.squareup.print.sections.EmployeeSummarySection;
import com.squareup.print.sections.PrintedAtSection;
import com.squareup.print.sections.ShiftSection;
import com.squareup.protos.client.timecards.StopTimecardResponse;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.text.Formatter;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.tickets.voidcomp.VoidCompSettings;
import com.squareup.util.Clock;
import com.squareup.util.Percentage;
import com.squareup.util.Res;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Factory for the timecards summary receipt payload.
 */
public class TimecardsSummaryPayloadFactory extends ReceiptPayloadFactory {
  /**
   * Handed to PrintedAtSection for each payload built.
   */
  private final Clock clock;

  @Inject public TimecardsSummaryPayloadFactory(Res res, AccountStatusSettings settings,
      Features features, Provider<Locale> localeProvider, EmployeeManagement employeeManagement,
      VoidCompSettings voidCompSettings, Formatter<Percentage> percentageFormatter,
      @ForTaxPercentage Formatter<Percentage> taxPercentageFormatter,
      PhoneNumberHelper phoneNumberHelper, Formatter<Money> moneyFormatter,
      ReceiptInfoProvider receiptInfoProvider, Clock clock) {
    super(settings, features, null, null, employeeManagement, voidCompSettings,
        percentageFormatter, taxPercentageFormatter, res, phoneNumberHelper, localeProvider,
        moneyFormatter,
        receiptInfoProvider);
    this.clock = clock;
  }

  public TimecardsSummaryPayload fromEmployeeAndShiftSummary(
      Employee employee, StopTimecardResponse.WorkdayShiftSummary shiftSummary) {
    // Job numbers appear only when there is more than one job. With three job summaries the
    // sections get 1, 2 and 3; with one, the number is null.
    boolean showJobNumbers = shiftSummary.job_summaries.size() > 1;

    List<ShiftSection> shiftSections = new ArrayList<>();
    for (int i = 0; i < shiftSummary.job_summaries.size(); i++) {
      Integer jobNumber = showJobNumbers ? i + 1 : null;
      shiftSections.add(
          ShiftSection.fromSummary(res, shiftSummary.job_summaries.get(i), jobNumber));
    }

    // Shift sections keep the order of the job summaries; settings comes from the parent factory.
    return new TimecardsSummaryPayload(
        res.getString(R.string.timecards_shift_report_header),
        EmployeeSummarySection.fromEmployeeAndSummary(res, employee, shiftSummary, settings),
        res.getString(R.string.timecards_shifts_header),
        shiftSections,
        PrintedAtSection.fromClock(res, clock));
  }
}
