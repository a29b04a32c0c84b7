/*
 * Builds a printable cash report from a drawer shift and its events. buildPayload assembles a
 * header, two lists of summary rows and a paid in/out section, and every money value is formatted
 * into a display string at build time. The rows that reveal expected drawer amounts, and all the
 * paid in/out events, depend on canViewExpectedInDrawer, which accepts either the current
 * employee's permission or the drilled-in permissions holder. Timestamps are parsed from ISO 8601
 * strings and shown with the injected short date and time formats.
 */
package com.squareup.cashmanagement;

import com.squareup.money.MoneyMath;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.permissions.Permission;
import com.squareup.print.payload.LabelAmountPair;
import com.squareup.protos.client.cashdrawers.CashDrawerShift;
import com.squareup.protos.client.cashdrawers.CashDrawerShiftEvent;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.Formatter;
import com.squareup.text.ShortForm;
import com.squareup.text.TimeFormat;
import com.squareup.util.Res;
import com.squareup.util.Times;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import shadow.com.squareup.wire.Wire;

/** Knows how to build a {@link CashReportPayload} from cash drawer data. */
public class CashReportPayloadFactory {
  private final Res res;
  private final DateFormat dateFormatter;
  private final DateFormat timeFormatter;
  private final Formatter<Money> moneyFormatter;
  private final EmployeeManagement employeeManagement;

  @Inject public CashReportPayloadFactory(Res res, @ShortForm DateFormat dateFormatter,
      @TimeFormat DateFormat timeFormatter,
      Formatter<Money> moneyFormatter,
      EmployeeManagement employeeManagement) {
    this.res = res;
    this.dateFormatter = dateFormatter;
    this.timeFormatter = timeFormatter;
    this.moneyFormatter = moneyFormatter;
    this.employeeManagement = employeeManagement;
  }

  public CashReportPayload buildPayload(
      CashDrawerShift shiftBeingReviewed,
      List<CashDrawerShiftEvent> shiftEvents,
      CashManagementExtraPermissionsHolder drilledInPermissions) {
    CashReportPayload.HeaderSection headerSection = toHeaderSection(shiftBeingReviewed);
    DrawerSummarySection summarySection =
        new DrawerSummarySection(res.getString(R.string.uppercase_drawer_report_summary),
            regularSummaryRows(shiftBeingReviewed, drilledInPermissions),
            mediumSummaryRows(shiftBeingReviewed, drilledInPermissions));
    // Net cash movement is paid in minus paid out. For example, 50.00 in and 20.00 out give 30.00.
    Money cashMoveTotal =
        MoneyMath.subtract(shiftBeingReviewed.cash_paid_in_money,
            shiftBeingReviewed.cash_paid_out_money);
    // The total line is always built, even when the event list is empty. The renderer then omits
    // the whole section, total included, when there are no events.
    PaidInOutSection paidInOutSection =
        new PaidInOutSection(res.getString(R.string.uppercase_paid_in_out),
            paidInOutRows(shiftEvents, drilledInPermissions), new LabelAmountPair(
            res.getString(
                R.string.paid_in_out_total), moneyFormatter.format(cashMoveTotal).toString()));
    return new CashReportPayload(headerSection, summarySection, paidInOutSection);
  }

  List<LabelAmountPair> regularSummaryRows(CashDrawerShift shiftBeingReviewed,
      CashManagementExtraPermissionsHolder drilledInPermissions) {
    // Without permission this list holds one row (starting cash); with permission it holds four.
    List<LabelAmountPair> regularRows = new ArrayList<>();
    regularRows.add(
        new LabelAmountPair(res.getString(R.string.cash_drawer_starting_cash),
            moneyFormatter.format(shiftBeingReviewed.starting_cash_money).toString()));
    if (canViewExpectedInDrawer(drilledInPermissions)) {
      regularRows.add(
          new LabelAmountPair(res.getString(R.string.cash_drawer_cash_sales),
              moneyFormatter.format(shiftBeingReviewed.cash_payment_money).toString()));
      // Refunds are negated so they print as money leaving the drawer. For example, refunds of
      // 5.00 show as -5.00.
      regularRows.add(
          new LabelAmountPair(res.getString(R.string.cash_drawer_cash_refunds),
              moneyFormatter.format(MoneyMath.negate(shiftBeingReviewed.cash_refunds_money))
                  .toString()));
      Money cashMoveTotal =
          MoneyMath.subtract(shiftBeingReviewed.cash_paid_in_money,
              shiftBeingReviewed.cash_paid_out_money);
      regularRows.add(
          new LabelAmountPair(res.getString(R.string.cash_drawer_paid_in_out),
              moneyFormatter.format(cashMoveTotal).toString()));
    }
    return regularRows;
  }

  List<LabelAmountPair> mediumSummaryRows(CashDrawerShift shiftBeingReviewed,
      CashManagementExtraPermissionsHolder drilledInPermissions) {
    // Row order is expected, actual, difference. Without permission, only the actual row remains.
    List<LabelAmountPair> mediumRows = new ArrayList<>();
    if (canViewExpectedInDrawer(drilledInPermissions)) {
      mediumRows
          .add(new LabelAmountPair(res.getString(R.string.cash_drawer_expected_in_drawer),
              moneyFormatter.format(shiftBeingReviewed.expected_cash_money).toString()));
    }
    // When the shift is not CLOSED, a blank rule line is printed in place of the counted and
    // difference amounts.
    String actualDrawerText = "________";
    String differenceText = "________";
    // Only a closed shift carries a counted amount. The difference is counted minus expected, so a
    // count of 95.00 against 100.00 expected shows -5.00.
    if (shiftBeingReviewed.state.equals(CashDrawerShift.State.CLOSED)) {
      actualDrawerText = moneyFormatter.format(shiftBeingReviewed.closed_cash_money).toString();
      differenceText = moneyFormatter.format(
          MoneyMath
              .subtract(shiftBeingReviewed.closed_cash_money, shiftBeingReviewed.expected_cash_money))
          .toString();
    }
    mediumRows.add(new LabelAmountPair(res.getString(R.string.cash_drawer_actual_in_drawer),
        actualDrawerText));
    if (canViewExpectedInDrawer(drilledInPermissions)) {
      mediumRows.add(new LabelAmountPair(res.getString(R.string.cash_drawer_difference),
          differenceText));
    }
    return mediumRows;
  }

  List<PaidInOutSection.PaidInOutEvent> paidInOutRows(List<CashDrawerShiftEvent> shiftEvents,
      CashManagementExtraPermissionsHolder drilledInPermissions) {
    // An empty list here makes the renderer skip the paid in/out section entirely.
    if (!canViewExpectedInDrawer(drilledInPermissions)) {
      return Collections.emptyList();
    }
    List<PaidInOutSection.PaidInOutEvent> paidInOutRows = new ArrayList<>();
    for (CashDrawerShiftEvent shiftEvent : shiftEvents) {
      Date date = Times.tryParseIso8601Date(shiftEvent.occurred_at.date_string);
      String moveLabel;
      String moveAmount;
      // Any event type other than PAID_IN is labelled and signed as a paid out. A paid-out event
      // of 10.00 prints as -10.00.
      if (shiftEvent.event_type.equals(CashDrawerShiftEvent.Type.PAID_IN)) {
        moveLabel = res.phrase(R.string.cash_drawer_report_paid_in)
            .put("time", timeFormatter.format(date))
            .format()
            .toString();
        moveAmount = moneyFormatter.format(shiftEvent.event_money).toString();
      } else {
        moveLabel = res.phrase(R.string.cash_drawer_report_paid_out)
            .put("time", timeFormatter.format(date))
            .format()
            .toString();
        moveAmount = moneyFormatter.format(MoneyMath.negate(shiftEvent.event_money)).toString();
      }
      // The event's note travels separately so the renderer can place it under the label.
      paidInOutRows.add(
          new PaidInOutSection.PaidInOutEvent(moveLabel, moveAmount, shiftEvent.description));
    }
    return paidInOutRows;
  }

  CashReportPayload.HeaderSection toHeaderSection(CashDrawerShift drawerShift) {
    // Wire.get substitutes "" when the shift has no description.
    String headerText = res.phrase(R.string.cash_drawer_report_title)
        .put("description", Wire.get(drawerShift.description, ""))
        .format()
        .toString();
    // A shift that is still open has no ended_at, so null is passed and the range stops after the
    // dash.
    Date endedAt = drawerShift.ended_at == null ? null
        : Times.tryParseIso8601Date(drawerShift.ended_at.date_string);
    String rangeText =
        reportDateRange(Times.tryParseIso8601Date(drawerShift.opened_at.date_string), endedAt);
    return new CashReportPayload.HeaderSection(headerText, rangeText);
  }

  /**
   * Produces "openDate openTime — endTime" when the shift ends the same day, "openDate openTime —
   * endDate endTime" when it ends on a different day, and "openDate openTime — " while it is open.
   */
  private String reportDateRange(Date opened_at, Date ended_at) {
    StringBuilder sb = new StringBuilder();
    appendFullDateFormatted(sb, opened_at);
    sb.append(" \u2014 "); // Em dash
    if (ended_at == null) {
      return sb.toString();
    }
    if (Times.onDifferentDay(opened_at, ended_at)) {
      appendFullDateFormatted(sb, ended_at);
    } else {
      appendTime(sb, ended_at);
    }
    return sb.toString();
  }

  private void appendFullDateFormatted(StringBuilder sb, Date opened_at) {
    sb.append(dateFormatter.format(opened_at));
    sb.append(" ");
    appendTime(sb, opened_at);
  }

  private void appendTime(StringBuilder sb, Date date) {
    sb.append(timeFormatter.format(date));
  }

  /**
   * Either source grants the view, so an employee without the permission still sees expected
   * amounts when the drilled-in holder allows it.
   */
  private boolean canViewExpectedInDrawer(
      final CashManagementExtraPermissionsHolder drilledInPermissions) {
    return employeeManagement.hasPermission(Permission.VIEW_EXPECTED_IN_CASH_DRAWER)
        || drilledInPermissions.getHasViewAmountInCashDrawerPermission();
  }
}
