/*
 * Routes open-tickets analytics through one Analytics instance. It offers passthrough methods for
 * actions and taps, a merge logger that sums and formats ticket totals, and three start/stop
 * timers. Each timer's start method records the clock's uptime, plus any extra value, in fields.
 * The matching stop method logs the elapsed time only if start ran since the last stop, then
 * resets those fields to unset. A second start before stop overwrites the first, so each timer
 * measures only its latest start.
 */
package com.squareup.log.tickets;

import com.squareup.analytics.Analytics;
import com.squareup.analytics.RegisterActionName;
import com.squareup.analytics.RegisterTapName;
import com.squareup.analytics.event.v1.ActionEvent;
import com.squareup.money.MoneyBuilder;
import com.squareup.money.MoneyMath;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;
import com.squareup.util.Clock;

import java.util.List;

import javax.inject.Inject;

public class OpenTicketsLogger {
  private final Analytics analytics;
  private final Clock clock;
  private final Formatter<Money> moneyFormatter;
  private final CurrencyCode currencyCode;

  /**
   * Timer state holds start times in clock uptime milliseconds, or UNSET_INT when no timer is
   * running.
   */
  private long ticketInCartUiStartedAtMs = UNSET_INT;
  private int numberOfTicketsInResponse = UNSET_INT;
  private long listResponseToTicketListStartedAtMs = UNSET_INT;
  private long ticketSelectedToCartUiStartedAtMs = UNSET_INT;
  private String ticketClientId = UNSET_STRING;

  /**
   * -1 means unset. A genuine value of -1, such as a ticket count passed as -1, is treated as
   * unset and its stop logs nothing.
   */
  private static final int UNSET_INT = -1;
  /**
   * Null marks no ticket id recorded. The == test against it is a plain null check.
   */
  private static final String UNSET_STRING = null;

  @Inject
  public OpenTicketsLogger(Analytics analytics, Clock clock,
      Formatter<Money> moneyFormatter, CurrencyCode currencyCode) {
    this.analytics = analytics;
    this.clock = clock;
    this.moneyFormatter = moneyFormatter;
    this.currencyCode = currencyCode;
  }

  public void logTicketAction(ActionEvent ticketActionEvent) {
    analytics.logEvent(ticketActionEvent);
  }

  public void logTicketAction(RegisterActionName actionName) {
    analytics.logAction(actionName);
  }

  public void logTap(RegisterTapName tapName) {
    analytics.logTap(tapName);
  }

  /**
   * Logs an ExitEditTicket event built from the result's label; for example, NOTE is logged as
   * "Note_Changed".
   */
  public void logExitEditTicket(OpenTicketsLogger.ExitEditTicketResult result) {
    logTicketAction(new ExitEditTicket(result.stringValue()));
  }

  /**
   * Logs two events, a before snapshot and then an after snapshot, and never changes the timer
   * state.
   */
  public void logMergeTickets(int numberOfTicketsMerged, int numberOfTicketGroupsMerged,
      List<Money> allMergedTicketsTotals, String targetTicketName, int targetTicketNumberOfTickets,
      Money targetTicketTotalBefore, int targetTicketNumberOfTicketsAfter,
      Money targetTicketTotalAfter) {
    // The sum starts from zero in the injected currency, so an empty list gives a merged amount of
    // zero. Totals with amounts 500 and 250 give 750.
    Money mergedMoneyAggregate = MoneyBuilder.of(0L, currencyCode);
    for (Money money : allMergedTicketsTotals) {
      mergedMoneyAggregate = MoneyMath.sum(mergedMoneyAggregate, money);
    }

    // Missing totals are logged as zero.
    if (targetTicketTotalBefore == null) {
      targetTicketTotalBefore = MoneyBuilder.of(0L, currencyCode);
    }
    if (targetTicketTotalAfter == null) {
      targetTicketTotalAfter = MoneyBuilder.of(0L, currencyCode);
    }

    // Every amount is turned into a display string by the injected formatter before logging, so
    // the events carry formatted text rather than Money values.
    String mergedTicketsAmount = moneyFormatter.format(mergedMoneyAggregate).toString();
    String totalBefore = moneyFormatter.format(targetTicketTotalBefore).toString();
    String totalAfter = moneyFormatter.format(targetTicketTotalAfter).toString();

    MergeTicketBefore mergeTicketBefore =
        new MergeTicketBefore(numberOfTicketsMerged, numberOfTicketGroupsMerged,
            targetTicketNumberOfTickets, targetTicketName, mergedTicketsAmount, totalBefore);
    MergeTicketAfter mergeTicketAfter =
        new MergeTicketAfter(targetTicketNumberOfTicketsAfter, targetTicketName, totalAfter);

    analytics.logEvent(mergeTicketBefore);
    analytics.logEvent(mergeTicketAfter);
  }

  public void logMergeTicketsCanceled(int numberOfTicketsAvailable,
      int numberOfTicketsMergeActionChanged, int numberOfDistinctGroups,
      String targetTicketAction) {
    final MergeTicketCanceled mergeTicketCanceled =
        new MergeTicketCanceled(numberOfTicketsAvailable, numberOfTicketsMergeActionChanged,
            numberOfDistinctGroups, targetTicketAction);
    analytics.logEvent(mergeTicketCanceled);
  }

  /**
   * Restarts the timer even if it is already running.
   */
  public void startTicketInCartUi() {
    ticketInCartUiStartedAtMs = clock.getUptimeMillis();
  }

  public void stopTicketInCartUi() {
    // A stop without a matching start logs nothing.
    if (ticketInCartUiStartedAtMs == UNSET_INT) return;
    // For example, a start at uptime 10000 and a stop at uptime 10350 give a logged duration of
    // 350.
    int durationMs = getDurationMs(ticketInCartUiStartedAtMs);
    analytics.logEvent(new TicketInCartUi(durationMs));
    ticketInCartUiStartedAtMs = UNSET_INT;
  }

  /**
   * A null id here leaves the timer unable to log, because stop requires both the id and the start
   * time.
   */
  public void startTicketSelectedToCartUi(String ticketClientId) {
    this.ticketClientId = ticketClientId;
    ticketSelectedToCartUiStartedAtMs = clock.getUptimeMillis();
  }

  public void stopTicketSelectedToCartUi() {
    if (ticketSelectedToCartUiStartedAtMs == UNSET_INT || ticketClientId == UNSET_STRING) return;

    int durationMs = getDurationMs(ticketSelectedToCartUiStartedAtMs);
    analytics.logEvent(new TicketSelectedToCartUi(durationMs, ticketClientId));
    ticketClientId = UNSET_STRING;
    ticketSelectedToCartUiStartedAtMs = UNSET_INT;
  }

  public void startListResponseToTicketList(int numberOfPoints) {
    numberOfTicketsInResponse = numberOfPoints;
    listResponseToTicketListStartedAtMs = clock.getUptimeMillis();
  }

  public void stopListResponseToTicketList() {
    // Both the count and the start time must be set. A start called with -1 as the count makes the
    // stop a no-op.
    if (listResponseToTicketListStartedAtMs == UNSET_INT || numberOfTicketsInResponse == UNSET_INT)
      return;

    int durationMs = getDurationMs(listResponseToTicketListStartedAtMs);
    analytics.logEvent(new ListResponseToTicketList(durationMs, numberOfTicketsInResponse));
    numberOfTicketsInResponse = UNSET_INT;
    listResponseToTicketListStartedAtMs = UNSET_INT;
  }

  /**
   * The long difference is narrowed to int, so only durations up to Integer.MAX_VALUE milliseconds
   * (about 24.8 days) pass through unchanged.
   */
  private int getDurationMs(long startedAtMs) {
    return (int) (clock.getUptimeMillis() - startedAtMs);
  }

  /**
   * Each constant supplies the fixed label that logExitEditTicket sends.
   */
  public static enum ExitEditTicketResult {
    NAME {
      @Override
      String stringValue() {
        return "Name_Changed";
      }
    },
    NOTE {
      @Override
      String stringValue() {
        return "Note_Changed";
      }
    },
    BOTH {
      @Override
      String stringValue() {
        return "Both_Changed";
      }
    },
    CANCEL {
      @Override
      String stringValue() {
        return "Canceled";
      }
    };

    abstract String stringValue();
  }
}
